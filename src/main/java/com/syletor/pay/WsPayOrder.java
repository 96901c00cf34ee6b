/*
 * Serializable order data for WsPay.payAndBack. It holds no rules itself: WsPay checks the order
 * code, name, price and count before use and passes the note through unchecked.
 */
package com.syletor.pay;

import java.io.Serializable;

public class WsPayOrder implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 商家的订单号
     */
    private String sellerOrderCode;

    /**
     * 需要支付的金额
     */
    private float price;

    /**
     * 商品名称
     */
    private String proName;

    /**
     * 商品数量
     */
    private int proNum;
    
    private String note;

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getNote() {
        return note;
    }

    public float getPrice() {
        return price;
    }

    public String getProName() {
        return proName;
    }

    public int getProNum() {
        return proNum;
    }

    public String getSellerOrderCode() {
        return sellerOrderCode;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setProNum(int proNum) {
        this.proNum = proNum;
    }

    public void setSellerOrderCode(String orderNum) {
        this.sellerOrderCode = orderNum;
    }

    @Override
    public String toString() {
        // The labels differ from the field names: orderNum is sellerOrderCode, money is price,
        // shopName is proName, shopCount is proNum and extra is note.
        return "Order [orderNum=" + sellerOrderCode + ", money=" + price + ", shopName="
                + proName + ", shopCount=" + proNum + ", extra=" + note + "]";
    }

}
