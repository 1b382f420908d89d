/*
 * Shows a dialog that walks through applying icons in seven illustrated steps. createBinding
 * inflates the dialog layout and checks that its required children exist. setupViews wires the
 * close button to a kind-0 ClickRouter. setupListeners builds the caption-and-drawable step list
 * and gives it to StepAdapter, which fills one numbered row per step and loads each image with
 * Glide.
 */
package app.apply;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.base.BaseBindingAdapter;
import app.base.BaseBindingDialogFragment;
import app.databinding.FragmentHowToUseBinding;
import app.databinding.ItemHowToUseBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.onepack.appicon.iconpacks.R;
import kotlin.Pair;

import java.util.ArrayList;

public final class HowToUseFragment extends BaseBindingDialogFragment<FragmentHowToUseBinding> {

    @Override
    public final FragmentHowToUseBinding createBinding(ViewGroup parent) {

        View view = getLayoutInflater().inflate(R.layout.fragment_how_to_use, parent, false);

        // Id of the view being looked up, reported when it is missing
        int id = R.id.btn_close;
        // The lookups are nested, so when one fails, id still names the view that was missing. A
        // missing close button stops the search before the step list is looked up.
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_close);
        if (closeButton != null) {
            id = R.id.rv_step;
            RecyclerView stepList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_step);
            if (stepList != null) {
                return new FragmentHowToUseBinding((LinearLayout)view, closeButton, stepList);
            }
        }

        // Reached only when a lookup returned null. The id is turned into its package:type/entry
        // resource name so the error names the missing view rather than a bare integer.
        Resources resources = view.getResources();

        String resName = resources.getResourceName(id);

        throw new NullPointerException("Missing required view with ID: " + resName);
    }

    @Override
    public final void setupViews() {
        // Kind 0 makes ClickRouter cast this fragment back to HowToUseFragment and dismiss it.
        ClickRouter closeListener = new ClickRouter(this, 0);
        getBinding().btnClose
                .setOnClickListener(closeListener);
    }

    @Override
    public final void setupListeners() {
        
        // Each entry pairs a caption with a drawable resource id. List order is display order,
        // because the adapter derives the step number from the position.
        ArrayList steps = new ArrayList();
        steps.add(new Pair("Open App Icon Packs", R.drawable.how_to_use_step_1));

        steps.add(new Pair("Select any default Launcher you want", R.drawable.how_to_use_step_2));

        steps.add(new Pair(
                "On your home screen, long press and hold firmly on any empty space until your "
                + "apps jingle.\n" + "Click “ Edit” to change icon", R.drawable.how_to_use_step_3));

        steps.add(new Pair("Click the icon on the screen to change", R.drawable.how_to_use_step_4));

        steps.add(
                new Pair("Find app “ Icon Packs” and click to choose", R.drawable.how_to_use_step_5));

        steps.add(
                new Pair("Choose any icons on the categories you want", R.drawable.how_to_use_step_6));

        steps.add(new Pair(
                "Done! Enjoy your home screen with your icon \nby “Icon Packs”",
                R.drawable.how_to_use_step_7));

        StepAdapter adapter = new StepAdapter(steps);
        getBinding().rvStep
                .setAdapter(adapter);

        // Tells RecyclerView that its size may change with the adapter's contents, so it is
        // measured again rather than assumed fixed.
        getBinding().rvStep.setHasFixedSize(false);
       
    }

   
    /**
     * Adapter over the Pair list built in setupListeners. createBinding builds a row binding, and
     * bindItem fills that row from the item at the given position.
     */
    public final class StepAdapter extends BaseBindingAdapter {
        @Override
        public final ViewBinding createBinding(LayoutInflater inflater, RecyclerView parent, int viewType) {
            View view = inflater.inflate(R.layout.item_how_to_use, parent, false);
            // Id of the view being looked up, reported when it is missing
            int id = R.id.image;
            // Same ordered lookup as the dialog: image, then description, then step number.
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
            if (image != null) {
                id = R.id.tv_description;
                TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.tv_description);
                if (description != null) {
                    id = R.id.tv_number_step;
                    TextView stepNumber = (TextView) ViewBindings.findChildViewById(view, R.id.tv_number_step);
                    if (stepNumber != null) {
                        return new ItemHowToUseBinding((LinearLayout)view, image, description, stepNumber);
                    }
                }
            }

            Resources resources = view.getResources();
            String resName = resources.getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resName);
        }

        @Override
        public final void bindItem(ViewBinding binding, int position) {
            ItemHowToUseBinding itemBinding = (ItemHowToUseBinding)binding;
            Object item = items.get(position);
            Pair step = (Pair)item;
            // Positions start at zero, so position 0 shows "Step 1" and the seventh pair shows
            // "Step 7".
            String stepLabel = "Step " + (position + 1);
            itemBinding.stepNumber.setText(stepLabel);
            itemBinding.description.setText((CharSequence)step.getFirst());

            RequestManager requestManager = Glide.with(itemBinding.rootView);

            // The second element must be an Integer resource id, or this cast throws
            // ClassCastException.
            Integer iconRes = (Integer)step.getSecond();
            // Loads the step's drawable resource into the item image
            requestManager.asDrawable().load(iconRes)
                    .into(itemBinding.image);

        }

        /**
         * Takes the step list as a raw ArrayList and passes it to the base adapter, and bindItem
         * reads it back through items.
         */
        public StepAdapter(ArrayList data) {
            super(data);
        }
    }
}
