/*
 * Holds two doubles, buffer1 and buffer2, and a string buffer, all set together by the one
 * constructor and replaceable through their setters.
 */
package com.example.administrator.wangjie.quwangjie.bean.eventbus_bean;

public class jingweiEvent {
    private double buffer1, buffer2;
    private String buffer;

    public jingweiEvent(double buffer1, double buffer2, String buffer) {
        this.buffer1 = buffer1;
        this.buffer2 = buffer2;
        this.buffer = buffer;
    }

    public String getBuffer() {
        return buffer;
    }

    public void setBuffer(String buffer) {
        this.buffer = buffer;
    }

    public double getBuffer1() {
        return buffer1;
    }

    public void setBuffer1(double buffer1) {
        this.buffer1 = buffer1;
    }

    public double getBuffer2() {
        return buffer2;
    }

    public void setBuffer2(double buffer2) {
        this.buffer2 = buffer2;
    }

    /**
     * Prints only the two doubles, each in single quotes, and leaves out buffer: for (1.5, 2.0, s)
     * it yields jingweiEvent{buffer1='1.5', buffer2='2.0'}.
     */
    @Override
    public String toString() {
        return "jingweiEvent{" +
                "buffer1='" + buffer1 + '\'' +
                ", buffer2='" + buffer2 + '\'' +
                '}';
    }

}
