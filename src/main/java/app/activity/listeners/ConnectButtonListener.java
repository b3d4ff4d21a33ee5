/*
 * Forwards a debounced click to UIActivity.onConnectBtnClick. The DebouncingOnClickListener base
 * drops quick repeat clicks before doClick is reached.
 */
package app.activity.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welridex.fyftsuper.activities.UIActivity;
import com.welridex.fyftsuper.activities.UIActivity_ViewBinding;

public class ConnectButtonListener extends DebouncingOnClickListener {
    public final UIActivity uiActivity;
    public final UIActivity_ViewBinding binding;

    public ConnectButtonListener(UIActivity_ViewBinding binding, UIActivity uiActivity) {
        this.binding = binding;
        this.uiActivity = uiActivity;
    }

    @Override
    public void doClick(View view) {
        uiActivity.onConnectBtnClick(view);

    }
}
