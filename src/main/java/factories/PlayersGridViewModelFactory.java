/*
 * Builds the players grid view model with the application and the activity passed in, whatever
 * class is requested.
 */
package factories;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.seltavik.ld.dict.activity.PlayersGridActivity;

import viewmodels.PlayersGridViewModel;

public class PlayersGridViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    private final PlayersGridActivity activity;

    public PlayersGridViewModelFactory(Application application, PlayersGridActivity activity) {
        this.application = application;
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored, so asking for any other class fails with ClassCastException at
        // the caller's assignment.
        return (T) new PlayersGridViewModel(application, activity);
    }
}
