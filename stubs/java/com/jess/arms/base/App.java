// Stand-in for MVPArms' App: the Application gives out the AppComponent through this interface.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
