// Stand-in for the maker's maso network framework: the state of a service answer (2000000 on success).
package cn.ninegame.maso.base.model;

public class NGState {
    public int code;

    public String msg;
}
