/*
 * Models a response that holds a list of option items on top of the ErrorResponse fields. Each
 * OptionItems entry carries the value, display text, code, order and identifiers of one option.
 * Values are only stored and returned, with no checks or defaults beyond Java's null and 0.
 */
package com.nordaria.guohuibao.model;

import java.util.ArrayList;

public class GenderInfo extends ErrorResponse {
    /**
     * Declared as the concrete ArrayList rather than List, so setOptionItems accepts only an
     * ArrayList or a subclass. The getter hands back the stored reference.
     */
    private ArrayList<OptionItems> optionItems;

    public ArrayList<OptionItems> getOptionItems() {
        return optionItems;
    }

    public void setOptionItems(ArrayList<OptionItems> optionItems) {
        this.optionItems = optionItems;
    }

    /**
     * A non-static inner class, so every instance needs an enclosing GenderInfo, for example
     * genderInfo.new OptionItems(). It cannot be created on its own.
     */
    public class OptionItems {
        private String optionDisplayValue;
        private String optionGroupId;
        private int optionId;
        private String optionItemCode;
        private Object optionItemDiscription;
        /**
         * String here, while the bean types in FamilyRelationInfo declare optionItemValue as
         * Object.
         */
        private String optionItemValue;
        /**
         * A long, unlike the int optionOrder in FamilyRelationInfo's beans. Assigning it to an int
         * there needs an explicit cast, which would cut off values outside the int range.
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
