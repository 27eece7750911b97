// Stand-in for the maker's maso network framework: a request body, sent as {"data":{...}}.
package cn.ninegame.maso.base.model;

public class NGRequest<T> {
    public T data;
}
