/*
 * Holds a selection as a list of Integer values plus the status and isAll ints; clear resets all
 * three so one instance can be reused.
 */
package com.nordaria.guohuibao.model;

import java.util.List;

public class ShopCartSelectInfo extends ErrorResponse{
    private List<Integer> productList;
    private int status;
    private int isAll;

    /**
     * Empties the existing list in place, so any other holder of that list sees it emptied. A null
     * list stays null, and both ints return to 0.
     */
    public void clear(){
        if (productList != null){
            productList.clear();
        }
        status = 0;
        isAll = 0;
    }

    public int getIsAll() {
        return isAll;
    }

    public List<Integer> getProductList() {
        return productList;
    }

    public int getStatus() {
        return status;
    }

    public void setIsAll(int isAll) {
        this.isAll = isAll;
    }

    public void setProductList(List<Integer> productList) {
        this.productList = productList;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
