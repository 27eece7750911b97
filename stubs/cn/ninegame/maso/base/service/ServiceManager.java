// Stand-in for the maker's maso network framework: the entry point that holds the service factory.
package cn.ninegame.maso.base.service;

import cn.ninegame.maso.base.service.factory.ServiceFactory;

public enum ServiceManager {
    INSTANCE;

    public final ServiceFactory serviceFactory = new ServiceFactory();
}
