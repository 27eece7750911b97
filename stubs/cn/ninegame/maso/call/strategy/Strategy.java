// Stand-in for the maker's maso network framework: the strategy a call is given before it runs.
package cn.ninegame.maso.call.strategy;

public enum Strategy {
    DEFAULT
}
