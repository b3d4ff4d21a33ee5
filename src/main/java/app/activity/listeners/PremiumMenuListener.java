package app.activity.listeners;

import android.view.View;

import com.welridex.fyftsuper.activities.UIActivity;
import com.welridex.fyftsuper.activities.UIActivity_ViewBinding;

/**
 * Forwards clicks to premiumMenu. The stored binding is not read here.
 */
public class PremiumMenuListener extends b.a.c_2 {
    public final UIActivity uiActivity;
    public final UIActivity_ViewBinding binding;

    public PremiumMenuListener(UIActivity_ViewBinding binding, UIActivity uiActivity) {
        this.binding = binding;
        this.uiActivity = uiActivity;
    }

    @Override
    public void a(View viewx) {
        uiActivity.premiumMenu(viewx);

    }
}
