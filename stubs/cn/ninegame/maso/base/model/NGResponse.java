// Stand-in for the maker's maso network framework: a response, {"code":..,"msg":..,"result":{"state":..,"data":..}}.
package cn.ninegame.maso.base.model;

/**
 * code is the envelope code of the gateway (200 on success); result carries the state of the
 * service and its data.
 */
public class NGResponse<T> {
    public int code;

    public String msg;

    public T result;
}
