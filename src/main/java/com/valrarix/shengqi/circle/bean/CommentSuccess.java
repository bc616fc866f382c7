package com.valrarix.shengqi.circle.bean;

/**
 * Reply to posting a comment or answer (also to asking for an SMS code): code 200 means it went
 * through, msg is the server's text.
 */
public class CommentSuccess {

    /**
     * There are no setters, so only a parser that writes fields directly can fill these.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
