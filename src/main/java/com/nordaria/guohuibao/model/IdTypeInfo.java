/*
 * Holds the list of identity document type options, each entry carrying a display value, codes, a
 * group id, an item value, a sort order and a team id. The list is declared as ArrayList rather
 * than List, so callers setting it must pass an ArrayList.
 */
package com.nordaria.guohuibao.model;

import java.util.ArrayList;

/**
 * 证件类型信息
 */
public class IdTypeInfo extends ErrorResponse {

    private ArrayList<OptionItems> optionItems;

    public ArrayList<OptionItems> getOptionItems() {
        return optionItems;
    }

    public void setOptionItems(ArrayList<OptionItems> optionItems) {
        this.optionItems = optionItems;
    }

    /**
     * An inner class, not static, so every OptionItems instance belongs to an enclosing IdTypeInfo
     * and must be created through one, as outer.new OptionItems().
     */
    public class OptionItems {

        private String optionDisplayValue;
        private String optionGroupId;
        private int optionId;
        private String optionItemCode;
        /**
         * Typed as Object, so its runtime type must be checked before use.
         */
        private Object optionItemDiscription;
        private String optionItemValue;
        /**
         * A long, unlike the int order in the hot-city entries, so comparisons across the two need
         * widening.
         */
        private long optionOrder;
        private int optionTeamId;

        public String getOptionDisplayValue() {
            return optionDisplayValue;
        }

        public void setOptionDisplayValue(String optionDisplayValue) {
            this.optionDisplayValue = optionDisplayValue;
        }

        public String getOptionGroupId() {
            return optionGroupId;
        }

        public void setOptionGroupId(String optionGroupId) {
            this.optionGroupId = optionGroupId;
        }

        public int getOptionId() {
            return optionId;
        }

        public void setOptionId(int optionId) {
            this.optionId = optionId;
        }

        public String getOptionItemCode() {
            return optionItemCode;
        }

        public void setOptionItemCode(String optionItemCode) {
            this.optionItemCode = optionItemCode;
        }

        public Object getOptionItemDiscription() {
            return optionItemDiscription;
        }

        public void setOptionItemDiscription(Object optionItemDiscription) {
            this.optionItemDiscription = optionItemDiscription;
        }

        public String getOptionItemValue() {
            return optionItemValue;
        }

        public void setOptionItemValue(String optionItemValue) {
            this.optionItemValue = optionItemValue;
        }

        public long getOptionOrder() {
            return optionOrder;
        }

        public void setOptionOrder(long optionOrder) {
            this.optionOrder = optionOrder;
        }

        public int getOptionTeamId() {
            return optionTeamId;
        }

        public void setOptionTeamId(int optionTeamId) {
            this.optionTeamId = optionTeamId;
        }
    }
}
