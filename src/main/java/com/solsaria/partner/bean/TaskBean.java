/*
 * Holds one task's values as plain fields, each with a getter and setter. It does not extend
 * BaseResponse and computes nothing from its fields.
 */
package com.solsaria.partner.bean;

public class TaskBean{

    /**
     * get_status and status are separate ints, and no rule here ties one to the other.
     */
    private int get_status;
    private int status;
    private String task_title;
    private int task_reward_num;
    private int id;
    /**
     * The setters accept any ints, so nothing keeps current_complete_num at or below
     * total_complete_num; a progress value such as 3 of 5 must be checked by the caller.
     */
    private int total_complete_num;
    private int current_complete_num;
    /**
     * The end time is a string, while watch_time_long is a long; neither is parsed or compared
     * here.
     */
    private String task_end_time;
    private String task_explain;
    private int type;
    /**
     * Defaults to 0 when unset, and this class does not fix its unit.
     */
    private long watch_time_long;

    public int getGet_status() {
        return get_status;
    }

    public void setGet_status(int get_status) {
        this.get_status = get_status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTask_title() {
        return task_title;
    }

    public void setTask_title(String task_title) {
        this.task_title = task_title;
    }

    public int getTask_reward_num() {
        return task_reward_num;
    }

    public void setTask_reward_num(int task_reward_num) {
        this.task_reward_num = task_reward_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTotal_complete_num() {
        return total_complete_num;
    }

    public void setTotal_complete_num(int total_complete_num) {
        this.total_complete_num = total_complete_num;
    }

    public int getCurrent_complete_num() {
        return current_complete_num;
    }

    public void setCurrent_complete_num(int current_complete_num) {
        this.current_complete_num = current_complete_num;
    }

    public String getTask_end_time() {
        return task_end_time;
    }

    public void setTask_end_time(String task_end_time) {
        this.task_end_time = task_end_time;
    }

    public String getTask_explain() {
        return task_explain;
    }

    public void setTask_explain(String task_explain) {
        this.task_explain = task_explain;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getWatch_time_long() {
        return watch_time_long;
    }

    public void setWatch_time_long(long watch_time_long) {
        this.watch_time_long = watch_time_long;
    }
}
