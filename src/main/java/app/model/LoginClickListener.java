/*
 * Passes a click on to the login dialog's onLoginBtnClick with the tapped view; the ButterKnife
 * base class drops clicks that come in quick succession before doClick runs.
 */
package app.model;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welridex.fyftsuper.dialog.LoginDialog;
import com.welridex.fyftsuper.dialog.LoginDialog_ViewBinding;

public class LoginClickListener extends DebouncingOnClickListener {
    public final LoginDialog_ViewBinding binding;
    public final LoginDialog dialog;

    public LoginClickListener(LoginDialog_ViewBinding binding, LoginDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onLoginBtnClick(view);
    }
}
