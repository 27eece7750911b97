// Stand-in for the maker's module framework: the module object that the host creates, names and starts.
package cn.ninegame.genericframework.module;

import android.content.Context;

public class BaseModuleApplication {
    private String moduleName;
    private String moduleDataPath;

    /**
     * Called by the host before onCreate.
     */
    public void attach(Context context, String moduleName, String moduleDataPath) {
        this.moduleName = moduleName;
        this.moduleDataPath = moduleDataPath;
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getModuleDataPath() {
        return moduleDataPath;
    }
}
