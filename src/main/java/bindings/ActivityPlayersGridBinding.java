/*
 * Finds the grid screen's views and forwards every change in the search text to the view model. It
 * installs the model as the RecyclerView's adapter and also hands it to the view model. setModel
 * and setViewModel may be called in either order: bindAdapter passes the model on only once both
 * are set, and again whenever either one is replaced. setHandler must be given the activity so the
 * search field gets its focus listener.
 */
package bindings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.activity.PlayersGridActivity;

import models.PlayersGridModel;
import resources.ViewIds;
import viewmodels.PlayersGridViewModel;

/**
 * Binding of the players grid: the model is the grid's adapter and the view model's, the search
 * text goes to the view model, and the handler's focus listener watches the search field.
 */
public class ActivityPlayersGridBinding extends ViewDataBinding {

    public final EditText searchEditText;
    public final RecyclerView playersRecyclerView;
    public final ImageView backgroundImage;
    private PlayersGridModel model;
    private PlayersGridViewModel viewModel;

    public ActivityPlayersGridBinding(View root) {
        super(root);
        searchEditText = root.findViewById(ViewIds.searchEditText);
        playersRecyclerView = root.findViewById(ViewIds.playersRecyclerView);
        backgroundImage = root.findViewById(ViewIds.backgroundImage);
        // Added in the constructor, before any view model exists; text typed before setViewModel
        // is not passed on.
        searchEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (viewModel != null) {
                    viewModel.onSearchTextChanged(s);
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setModel(PlayersGridModel model) {
        this.model = model;
        playersRecyclerView.setAdapter(model);
        bindAdapter();
    }

    public void setViewModel(PlayersGridViewModel viewModel) {
        this.viewModel = viewModel;
        bindAdapter();
    }

    private void bindAdapter() {
        if (model != null && viewModel != null) {
            viewModel.setAdapter(model);
        }
    }

    public void setHandler(PlayersGridActivity handler) {
        // handler must be non-null; its listener replaces any focus listener the field already
        // had.
        searchEditText.setOnFocusChangeListener(handler.searchFocusListener);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, so variables can only arrive through the typed setters
        // above.
        return false;
    }
}
