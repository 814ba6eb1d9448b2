/*
 * Immutable order the game hands to a channel's Recharge: order id, price and payload, set once in
 * the constructor and read through getters.
 */
package com.dallevex.next.dnh.channel;

/**
 * An order from the game; the price is in fen.
 */
public class OrderInfo {
    private final String orderId;
    /**
     * In fen, so 1205 means 12.05 yuan.
     */
    private final int price;
    private final String payLoad;

    public OrderInfo(String orderId, int price, String payLoad) {
        this.orderId = orderId;
        this.price = price;
        this.payLoad = payLoad;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPrice() {
        return price;
    }

    public String getPayLoad() {
        return payLoad;
    }
}
