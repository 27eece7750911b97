// Stand-in for the maker's maso network framework: the option a call is given before it runs.
package cn.ninegame.maso.call.option;

public enum CallOption {
    STANDARD
}
