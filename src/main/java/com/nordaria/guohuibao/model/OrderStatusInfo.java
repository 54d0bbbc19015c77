/*
 * Holds a list of label and visibility pairs next to the ErrorResponse fields, with plain getters
 * and setters and no logic.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class OrderStatusInfo extends ErrorResponse {

    private List<ShowListBean> showList;

    public List<ShowListBean> getShowList() {
        return showList;
    }

    public void setShowList(List<ShowListBean> showList) {
        this.showList = showList;
    }

    public static class ShowListBean {
        /**
         * slipFieldShow : 待支付
         * isShow : true
         */

        private String slipFieldShow;
        /**
         * A boolean named isShow, so its getter is isIsShow and its setter setIsShow; it reads
         * false until set.
         */
        private boolean isShow;

        public String getSlipFieldShow() {
            return slipFieldShow;
        }

        public void setSlipFieldShow(String slipFieldShow) {
            this.slipFieldShow = slipFieldShow;
        }

        public boolean isIsShow() {
            return isShow;
        }

        public void setIsShow(boolean isShow) {
            this.isShow = isShow;
        }
    }
}
