package com.renvelia.collage.base.app;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$module_app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$module_dktask;
import com.alibaba.android.arouter.routes.ARouter$$Root$$module_goods;
import com.alibaba.android.arouter.routes.ARouter$$Root$$module_income;
import com.alibaba.android.arouter.routes.ARouter$$Root$$module_live;
import com.alibaba.android.arouter.routes.ARouter$$Root$$module_login;
import com.alibaba.android.arouter.routes.ARouter$$Root$$module_order;
import com.alibaba.android.arouter.routes.ARouter$$Root$$module_withdrawal;
import com.renvelia.common.base.IModuleInit;
import com.renvelia.common.config.ModuleLifecycleReflexs;
import com.renvelia.libmvvmframe.base.BaseApplication;
import com.renvelia.libmvvmframe.utils.common.DLog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * desc   : 应用程序
 * After the base set-up of BaseApplication it hands the route groups to ARouter and runs every
 * module init named in ModuleLifecycleReflexs: first all onInitAhead, then all onInitLow.
 */
public class DKApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        if (isMainProcess(this)) {
            // Before the module inits: BaseModuleInit starts ARouter, which looks up its own
            // services (interceptors, autowiring) by route as it starts.
            registerRouteGroups();
            initModuleAhead(this);
            initModuleLow(this);
        }
    }

    /**
     * ARouter normally finds the generated route roots by scanning the installed dex files. Where
     * that scan finds nothing, the roots are listed here and each group is handed to ARouter.
     */
    private void registerRouteGroups() {
        IRouteRoot[] roots = new IRouteRoot[]{
                new ARouter$$Root$$arouterapi(),
                new ARouter$$Root$$module_app(),
                new ARouter$$Root$$module_login(),
                new ARouter$$Root$$module_live(),
                new ARouter$$Root$$module_goods(),
                new ARouter$$Root$$module_income(),
                new ARouter$$Root$$module_order(),
                new ARouter$$Root$$module_withdrawal(),
                new ARouter$$Root$$module_dktask()
        };
        for (IRouteRoot root : roots) {
            Map<String, Class<? extends IRouteGroup>> groups = new LinkedHashMap<>();
            root.loadInto(groups);
            for (Map.Entry<String, Class<? extends IRouteGroup>> entry : groups.entrySet()) {
                try {
                    // Keyed by the group name as it appears in the paths ("Login", "DkIncome"),
                    // which is how ARouter looks the group up.
                    LogisticsCenter.addRouteGroupDynamic(entry.getKey(), entry.getValue().getConstructor().newInstance());
                } catch (Exception e) {
                    DLog.e("路由分组注册失败：" + entry.getKey() + "，" + e);
                }
            }
        }
    }

    /**
     * 各模块的前期初始化
     */
    private void initModuleAhead(Application application) {
        for (String moduleInitName : ModuleLifecycleReflexs.initModuleNames) {
            IModuleInit init = createModuleInit(moduleInitName);
            if (init != null) {
                init.onInitAhead(application);
            }
        }
    }

    /**
     * 各模块的后期初始化
     */
    private void initModuleLow(Application application) {
        for (String moduleInitName : ModuleLifecycleReflexs.initModuleNames) {
            IModuleInit init = createModuleInit(moduleInitName);
            if (init != null) {
                init.onInitLow(application);
            }
        }
    }

    /**
     * A name whose class is missing is skipped, so one absent module does not stop the others.
     */
    private IModuleInit createModuleInit(String className) {
        try {
            return (IModuleInit) Class.forName(className).getConstructor().newInstance();
        } catch (Exception e) {
            DLog.e("模块初始化类加载失败：" + className + "，" + e);
            return null;
        }
    }
}
