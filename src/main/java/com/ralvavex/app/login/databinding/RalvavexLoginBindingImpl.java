/*
 * Concrete binding that links the login views to a LoginHandler and a LoginBean. Each setter
 * stores its variable, sets one dirty bit and requests a rebind. executeBindings then reads and
 * clears the bits under a lock and refreshes only the views whose inputs changed. The user's phone
 * goes into the phone field, two reusable watchers pass text edits to the handler, and three click
 * callbacks are routed by source id to handler methods. Bit 0x4 is set only by invalidateAll,
 * which also runs from the constructor, and it forces every part to refresh, including the
 * one-time click listener setup.
 */
package com.ralvavex.app.login.databinding;

import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvavex.app.login.BR;
import com.ralvavex.app.login.R;

public class RalvavexLoginBindingImpl extends RalvavexLoginBinding implements com.ralvavex.app.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 6 to 12 of the bindings array. Slots 0 to 5 are not listed
        // here; mapBindings finds them by their binding tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ying_rl_account, 6);
        sViewsWithIds.put(R.id.ying_rl_code, 7);
        sViewsWithIds.put(R.id.btn_login, 8);
        sViewsWithIds.put(R.id.cb_login_protocol, 9);
        sViewsWithIds.put(R.id.yingsdk_login_agreement_tv, 10);
        sViewsWithIds.put(R.id.tv_login_user_agreement, 11);
        sViewsWithIds.put(R.id.tv_login_privacy_policy, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    private com.ralvavex.app.login.databinding.RalvavexLoginBindingImpl.AfterTextChangedImpl codeTextWatcher;
    private com.ralvavex.app.login.databinding.RalvavexLoginBindingImpl.AfterTextChangedImpl1 phoneTextWatcher;

    public RalvavexLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size, slots 0 to 12, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RalvavexLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which setUser uses to observe the LoginBean.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views hold no
        // leftover tag values.
        this.etLoginPhone.setTag(null);
        this.etLoginSms.setTag(null);
        this.ibtnLoginDropDown.setTag(null);
        this.imgLoginBack.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLogonSms.setTag(null);
        // Links this binding to the root view, which lets a later bind call on the same view find
        // it.
        setRootTag(root);
        // listeners
        mCallback8 = new com.ralvavex.app.login.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.ralvavex.app.login.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.ralvavex.app.login.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Bit 0x4 is included in both executeBindings masks (0x4
                // & 0x6 = 0x4, 0x4 & 0x5 = 0x4), so every branch runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any setter or field change has marked work that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.ralvavex.app.plugin.login.RalvavexLoginActivity.LoginHandler) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.ralvavex.app.plugin.login.bean.LoginBean) variable);
        }
        else {
            // Unknown variable ids leave the binding unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralvavex.app.plugin.login.RalvavexLoginActivity.LoginHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 marks the handler; executeBindings tests it through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.ralvavex.app.plugin.login.bean.LoginBean User) {
        // Registers the bean in observable slot 0, so its change notifications arrive at
        // onFieldChange with localFieldId 0. Passing null drops the previous registration.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the user bean; any other slot is ignored.
                return onChangeUser((com.ralvavex.app.plugin.login.bean.LoginBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(com.ralvavex.app.plugin.login.bean.LoginBean User, int fieldId) {
        // Only a whole-object notification marks the user dirty. A change reported for a single
        // field id returns false and schedules no refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together, so a setter that runs during this pass sets fresh
        // bits for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userPhone = null;
        com.ralvavex.app.plugin.login.RalvavexLoginActivity.LoginHandler handler = mHandler;
        com.ralvavex.app.plugin.login.bean.LoginBean user = mUser;
        com.ralvavex.app.login.databinding.RalvavexLoginBindingImpl.AfterTextChangedImpl handlerAfterCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        com.ralvavex.app.login.databinding.RalvavexLoginBindingImpl.AfterTextChangedImpl1 handlerAfterPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // Runs when the handler changed or everything was invalidated. The two watcher objects are
        // created once and reused, only their target is swapped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (handler != null) {
                    // read handler::afterCodeChanged
                    handlerAfterCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((codeTextWatcher == null) ? (codeTextWatcher = new com.ralvavex.app.login.databinding.RalvavexLoginBindingImpl.AfterTextChangedImpl()) : codeTextWatcher).setValue(handler));
                    // read handler::afterPhoneChanged
                    handlerAfterPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((phoneTextWatcher == null) ? (phoneTextWatcher = new com.ralvavex.app.login.databinding.RalvavexLoginBindingImpl.AfterTextChangedImpl1()) : phoneTextWatcher).setValue(handler));
                }
        }
        // Example: after setUser alone the flags are 0x1, so this branch runs and the handler
        // branch (0x1 & 0x6 = 0) is skipped. A null user leaves userPhone null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (user != null) {
                    // read user.phone
                    userPhone = user.getPhone();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.etLoginPhone, userPhone);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only afterTextChanged is supplied; the before and on callbacks stay null. A null
            // handler leaves both watcher locals null.
            TextViewBindingAdapter.setTextWatcher(this.etLoginPhone, null, null, handlerAfterPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, null);
            TextViewBindingAdapter.setTextWatcher(this.etLoginSms, null, null, handlerAfterCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, null);
        }
        // Needed only once, because each callback reads mHandler at click time, so a later handler
        // change needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ibtnLoginDropDown.setOnClickListener(mCallback8);
            this.imgLoginBack.setOnClickListener(mCallback7);
            this.tvLogonSms.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.ralvavex.app.plugin.login.RalvavexLoginActivity.LoginHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // Ids come from the constructor: 1 is the back image, 2 the drop-down button and 3 the
        // send-SMS text. mHandler is read once into a local, and a null handler turns the click
        // into a no-op.
        switch(sourceId) {
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.dropDown();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.sendSms();
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.back();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.ralvavex.app.plugin.login.RalvavexLoginActivity.LoginHandler value;
        /**
         * Returns null for a null handler, which lets executeBindings pass null instead of a
         * watcher with no target.
         */
        public AfterTextChangedImpl setValue(com.ralvavex.app.plugin.login.RalvavexLoginActivity.LoginHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Attached to etLoginSms, so SMS code edits reach the handler's code callback.
            value.afterCodeChanged(arg0);
        }
    }
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.ralvavex.app.plugin.login.RalvavexLoginActivity.LoginHandler value;
        public AfterTextChangedImpl1 setValue(com.ralvavex.app.plugin.login.RalvavexLoginActivity.LoginHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Attached to etLoginPhone and forwards phone edits.
            value.afterPhoneChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
