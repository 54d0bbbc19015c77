/*
 * Holds a list of option entries inside a response object that extends ErrorResponse. Each
 * OptionItem has an id, group, code, value, display text, description, order and team id. Values
 * are stored and returned as given, with no checks.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class ApplicationTypeInfo extends ErrorResponse {

    private List<OptionItem> optionItems;

    /**
     * Returns the stored list reference, or null when nothing was set.
     */
    public List<OptionItem> getOptionItems() {
        return optionItems;
    }

    public void setOptionItems(List<OptionItem> optionItems) {
        this.optionItems = optionItems;
    }

    /**
     * A non-static inner class, so every instance keeps a hidden reference to an
     * ApplicationTypeInfo and, from outside, is created as info.new OptionItem().
     */
    public class OptionItem {
        private String optionDisplayValue;
        /**
         * The group id is text, not a number, so matching on it is by string equality.
         */
        private String optionGroupId;
        /**
         * A long, unlike the int ids in the other models here, so values above 2147483647 fit.
         * Assigning it to an int needs a cast and can truncate.
         */
        private long optionId;
        private String optionItemCode;
        private String optionItemDiscription;
        private String optionItemValue;
        private int optionOrder;
        private int optionTeamId;

        public String getOptionDisplayValue() {
            return optionDisplayValue;
        }

        public String getOptionGroupId() {
            return optionGroupId;
        }

        public long getOptionId() {
            return optionId;
        }

        public String getOptionItemCode() {
            return optionItemCode;
        }

        public String getOptionItemDiscription() {
            return optionItemDiscription;
        }

        public String getOptionItemValue() {
            return optionItemValue;
        }

        public int getOptionOrder() {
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

        public void setOptionId(long optionId) {
            this.optionId = optionId;
        }

        public void setOptionItemCode(String optionItemCode) {
            this.optionItemCode = optionItemCode;
        }

        public void setOptionItemDiscription(String optionItemDiscription) {
            this.optionItemDiscription = optionItemDiscription;
        }

        public void setOptionItemValue(String optionItemValue) {
            this.optionItemValue = optionItemValue;
        }

        public void setOptionOrder(int optionOrder) {
            this.optionOrder = optionOrder;
        }

        public void setOptionTeamId(int optionTeamId) {
            this.optionTeamId = optionTeamId;
        }
    }
}
