/*
 * Enumerates six order-cancellation reasons, each pairing a numeric id from 1 to 6 with its
 * display message; getId and getMsg return them unchanged.
 */
package net.mitetec.live.entity;

/**
 * @Description:取消订单的理由
 */
public enum  CancelOderReason {

    inputerror(1,"订单内容填写错误"),
    unsatisfaction(2,"没有满意的大神接单"),
    temporary(3,"临时有事"),
    attempt(4,"我就试试"),
    unthink(5,"我不想约了"),
    overprice(6,"价格太贵"),

    
    ;

    private int id;
    private String msg;
    CancelOderReason(int id, String msg) {
        this.id = id;
        this.msg = msg;
    }

    public int getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }
}
