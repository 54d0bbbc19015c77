/*
 * Carries a list of option items on top of ErrorResponse, each item pairing codes and values with
 * an order number and group and team identifiers. The list and every field are set and read only
 * through plain accessors. Nothing here sorts the items by optionOrder, removes duplicates or
 * checks that identifiers are present.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class AppointmentHospitalTypeInfo extends ErrorResponse {
    /**
     * Null until set, and the getter returns the same list reference that was passed in, so
     * changes made through it are visible to every holder of this object.
     */
    private List<OptionItemsBean> optionItems;

    public List<OptionItemsBean> getOptionItems() {
        return optionItems;
    }

    public void setOptionItems(List<OptionItemsBean> optionItems) {
        this.optionItems = optionItems;
    }

    public static class OptionItemsBean {
        private String optionDisplayValue;
        private String optionGroupId;
        private int optionId;
        private String optionItemCode;
        /**
         * Declared as Object, so it accepts any value unchanged; callers must check its runtime
         * type before using it.
         */
        private Object optionItemDiscription;
        private String optionItemValue;
        /**
         * An int that only holds the given position; ordering the list by it is left to callers.
         */
        private int optionOrder;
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

        public void setOptionOrder(int optionOrder) {
            this.optionOrder = optionOrder;
        }

        public void setOptionTeamId(int optionTeamId) {
            this.optionTeamId = optionTeamId;
        }
    }
}
