/*
 * Holds a list of option entries for hot cities, each entry pairing a display value with codes, a
 * group id, an item value, a sort order and a team id. Setters store values and getters return
 * them. Nothing filters or sorts the list, so any ordering by optionOrder is the caller's job.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

/**
 * 热门城市的model
 */
public class HotCitiesInfo extends ErrorResponse {

    /**
     * Null until setOptionTeamList0 runs; the stored list reference is shared with whoever passed
     * it in.
     */
    private List<OptionTeamList0Bean> optionTeamList0;

    public List<OptionTeamList0Bean> getOptionTeamList0() {
        return optionTeamList0;
    }

    public void setOptionTeamList0(List<OptionTeamList0Bean> optionTeamList0) {
        this.optionTeamList0 = optionTeamList0;
    }

    /**
     * Static nested, so entries need no enclosing HotCitiesInfo. The same field set appears in
     * IdTypeInfo.OptionItems, but there optionItemDiscription is an Object and optionOrder a long,
     * so values cannot be copied between the two without conversion.
     */
    public static class OptionTeamList0Bean {

        private String optionDisplayValue;
        private String optionGroupId;
        private int optionId;
        private String optionItemCode;
        private String optionItemDiscription;
        private String optionItemValue;
        /**
         * An int that reads 0 when never set, so an unset entry ties with any entry whose order is
         * 0.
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
