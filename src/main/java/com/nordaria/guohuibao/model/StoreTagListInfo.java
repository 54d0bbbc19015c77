/*
 * Carries a list of option entries on top of ErrorResponse, and each OptionItemsBean is a plain
 * set of fields with getters and setters and no logic. Readers call getOptionItems, which returns
 * null until setOptionItems runs, and then walk the list in the order it was set.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class StoreTagListInfo extends ErrorResponse {

    private List<OptionItemsBean> optionItems;

    public List<OptionItemsBean> getOptionItems() {
        return optionItems;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * are visible through getOptionItems.
     */
    public void setOptionItems(List<OptionItemsBean> optionItems) {
        this.optionItems = optionItems;
    }

    public static class OptionItemsBean {

        private String optionDisplayValue;
        private String optionGroupId;
        /**
         * optionId is a primitive int and reads back 0 when it was never set.
         */
        private int optionId;
        private String optionItemCode;
        /**
         * optionItemDiscription, optionOrder and optionTeamId are Object here, whereas the
         * same-named fields in StoreTypeInfo's bean are String and int, so values cannot be copied
         * between the two beans without conversion.
         */
        private Object optionItemDiscription;
        private String optionItemValue;
        private Object optionOrder;
        private Object optionTeamId;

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

        public Object getOptionOrder() {
            return optionOrder;
        }

        public void setOptionOrder(Object optionOrder) {
            this.optionOrder = optionOrder;
        }

        public Object getOptionTeamId() {
            return optionTeamId;
        }

        public void setOptionTeamId(Object optionTeamId) {
            this.optionTeamId = optionTeamId;
        }
    }
}
