/*
 * Builds the power factor view model with the application and the listener passed in, whatever
 * class is requested.
 */
package factories;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import listeners.PowerFactorListener;
import viewmodels.PowerFactorViewModel;

public class PowerFactorViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    private final PowerFactorListener listener;

    public PowerFactorViewModelFactory(Application application, PowerFactorListener listener) {
        this.application = application;
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored, so asking for any other class fails with ClassCastException at
        // the caller's assignment.
        return (T) new PowerFactorViewModel(application, listener);
    }
}
