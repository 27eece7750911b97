// Stand-in for the maker's generic framework: receives the result bundle of an action of another module.
package cn.ninegame.genericframework.basic;

import android.os.Bundle;

public interface IResultListener {
    void onResult(Bundle result);
}
