package com.valnevan.demo.beans;

/**
 * A server reply. flag "0" is success; data stays a fastjson JSONObject or JSONArray.
 */
public class ResonseInfo<T> {
    private String flag;
    private String msg;
    private T data;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
