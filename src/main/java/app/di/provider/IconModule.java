/*
 * Holds the build logic the icon factories call: a new empty icon list, and an IconListAdapter
 * made from that list plus the activity of the given PermissionView.
 */
package app.di.provider;

import com.jess.arms.di.scope.ActivityScope;
import com.tr.lanbelix.mvp.model.entity.Icon;

import java.util.ArrayList;
import java.util.List;

import app.adapter.IconListAdapter;
import quiz.PermissionView;

public abstract class IconModule {

    @ActivityScope
    static List<Icon> provideIcons(){
        return new ArrayList<>();
    }


    @ActivityScope
    static IconListAdapter provideIconAdapter(PermissionView permissionView, List<Icon> icons){
        return new IconListAdapter(icons, permissionView.getActivity());
    }

}
