/*
 * Stand-in for androidx.databinding's runtime ViewDataBinding, which no registry here serves:
 * a binding holds its layout's root view, and its subclass applies the layout's variables.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {

    private final View root;

    /**
     * The library's constructor also takes a binding component and a count of observed fields;
     * this one keeps only the root.
     */
    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Sets the layout variable with that id; false when the layout has no such variable.
     */
    public abstract boolean setVariable(int variableId, Object value);

    /**
     * The bindings here apply each variable to the views as it is set, so nothing is pending.
     */
    public void executePendingBindings() {
    }
}
