/*
 * Holds a list of option entries on top of ErrorResponse's fields; each entry carries display
 * text, codes, an id, an ordering number and group and team ids. Getters return the stored
 * references unchanged, and nothing sorts or filters the list.
 */
package com.nordaria.guohuibao.model;

import java.util.ArrayList;

public class RelationshipInfo extends ErrorResponse{

    /**
     * Declared as ArrayList rather than List, so the setter only accepts an ArrayList; null until
     * set.
     */
    private ArrayList<OptionItems> optionItems;


    public ArrayList<OptionItems> getOptionItems() {
        return optionItems;
    }

    public void setOptionItems(ArrayList<OptionItems> optionItems) {
        this.optionItems = optionItems;
    }

    /**
     * Not static, so every OptionItems instance holds a hidden reference to a RelationshipInfo and
     * can only be created through one, as in info.new OptionItems(). Any reflection-based builder
     * must supply that enclosing instance.
     */
    public class OptionItems{

        private String optionDisplayValue;
        private String optionGroupId;
        private int optionId;
        private String optionItemCode;
        /**
         * Object-typed, so callers must check its runtime type before use.
         */
        private Object optionItemDiscription;
        private String optionItemValue;
        /**
         * A long, unlike the int ids; nothing here sorts by it, so callers must apply any ordering
         * themselves, for example with Comparator.comparingLong(OptionItems::getOptionOrder).
         */
        private long optionOrder;
        private int optionTeamId;

        public String getOptionDisplayValue() {
            return optionDisplayValue;
        }

        public String getOptionGroupId() {
            return optionGroupId;
        }

        public int getOptionId() {
            return optionId;
        }

        public String getOptionItemCode() {
            return optionItemCode;
        }

        public Object getOptionItemDiscription() {
            return optionItemDiscription;
        }

        public String getOptionItemValue() {
            return optionItemValue;
        }

        public long getOptionOrder() {
            return optionOrder;
        }

        public int getOptionTeamId() {
            return optionTeamId;
        }

        public void setOptionDisplayValue(String optionDisplayValue) {
            this.optionDisplayValue = optionDisplayValue;
        }

        public void setOptionGroupId(String optionGroupId) {
            this.optionGroupId = optionGroupId;
        }

        public void setOptionId(int optionId) {
            this.optionId = optionId;
        }

        public void setOptionItemCode(String optionItemCode) {
            this.optionItemCode = optionItemCode;
        }

        public void setOptionItemDiscription(Object optionItemDiscription) {
            this.optionItemDiscription = optionItemDiscription;
        }

        public void setOptionItemValue(String optionItemValue) {
            this.optionItemValue = optionItemValue;
        }

        public void setOptionOrder(long optionOrder) {
            this.optionOrder = optionOrder;
        }

        public void setOptionTeamId(int optionTeamId) {
            this.optionTeamId = optionTeamId;
        }
    }


}
