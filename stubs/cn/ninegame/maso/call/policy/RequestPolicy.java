// Stand-in for the maker's maso network framework: the request policy a call is given before it runs.
package cn.ninegame.maso.call.policy;

public enum RequestPolicy {
    STANDARD
}
