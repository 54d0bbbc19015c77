/*
 * Carries a list of option entries, held in optionTeamList0, on top of ErrorResponse.
 * OptionTeamList0Bean is a plain set of fields with getters and setters and no logic, so every
 * value comes back exactly as it was stored.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class StoreTypeInfo extends ErrorResponse {

    /**
     * Starts null; setOptionTeamList0 keeps the caller's list reference, so nothing in this class
     * copies, filters or sorts it.
     */
    private List<OptionTeamList0Bean> optionTeamList0;

    public List<OptionTeamList0Bean> getOptionTeamList0() {
        return optionTeamList0;
    }

    public void setOptionTeamList0(List<OptionTeamList0Bean> optionTeamList0) {
        this.optionTeamList0 = optionTeamList0;
    }

    public static class OptionTeamList0Bean {

        private String optionDisplayValue;
        private String optionGroupId;
        private int optionId;
        private String optionItemCode;
        /**
         * optionItemDiscription is a String here, unlike the Object-typed field of the same name
         * in StoreTagListInfo, so code handling both beans must convert between them.
         */
        private String optionItemDiscription;
        private String optionItemValue;
        /**
         * optionOrder and optionTeamId are ints that default to 0; nothing in this class orders
         * the list by optionOrder, so callers that need that order must sort the list themselves.
         */
        private int optionOrder;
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

        public String getOptionItemDiscription() {
            return optionItemDiscription;
        }

        public void setOptionItemDiscription(String optionItemDiscription) {
            this.optionItemDiscription = optionItemDiscription;
        }

        public String getOptionItemValue() {
            return optionItemValue;
        }

        public void setOptionItemValue(String optionItemValue) {
            this.optionItemValue = optionItemValue;
        }

        public int getOptionOrder() {
            return optionOrder;
        }

        public void setOptionOrder(int optionOrder) {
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
