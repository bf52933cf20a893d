/*
 * Wraps a list of message entries, each holding an id, title, content, send time, type and read
 * mode. The outer class only stores the list, and each DatalistBean is a plain serializable record
 * filled through its setters.
 */
package com.sdk.game.bean;

import java.io.Serializable;
import java.util.List;

public class MessageListBean implements Serializable {

    /**
     * Null until setDatalist is called; the getter returns the stored list reference itself, so
     * changes made through it are seen by this holder.
     */
    private List<DatalistBean> datalist;

    public List<DatalistBean> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<DatalistBean> datalist) {
        this.datalist = datalist;
    }

    public static class DatalistBean implements Serializable {

        /**
         * These fields have package access, so other classes in this package can read and write
         * them directly as well as through the accessors.
         */
        int m_id;// *ID
        String m_content;// *消息内容
        /**
         * The send time is kept as a string, so no parsing or time-zone conversion happens here.
         */
        String m_time;// *消息发送时间
        String m_title;// *消息标题
        int m_type;// 消息类型
        int mode;// *读取模式


        public String getM_content() {
            return m_content;
        }

        public int getM_id() {
            return m_id;
        }

        public String getM_time() {
            return m_time;
        }

        public String getM_title() {
            return m_title;
        }

        public int getM_type() {
            return m_type;
        }

        public int getMode() {
            return mode;
        }

        public void setM_content(String m_content) {
            this.m_content = m_content;
        }

        public void setM_id(int m_id) {
            this.m_id = m_id;
        }

        public void setM_time(String m_time) {
            this.m_time = m_time;
        }

        public void setM_title(String m_title) {
            this.m_title = m_title;
        }

        public void setM_type(int m_type) {
            this.m_type = m_type;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

    }
}
