/*
 * Binds the device list item layout: bind looks up the name label, the retry label and a plain
 * view under the RelativeLayout root, and throws a NullPointerException naming the first id it
 * cannot find. The root doubles as deviceRoot, so no lookup is made for it. Both inflate overloads
 * create the layout and delegate to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

public final class DeviceItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout deviceRoot;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView retry;

  @NonNull
  public final View view;

  public DeviceItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout deviceRoot,
      @NonNull TextView deviceName, @NonNull TextView retry, @NonNull View view) {
    this.rootView = rootView;
    this.deviceRoot = deviceRoot;
    this.deviceName = deviceName;
    this.retry = retry;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the item root; it is added to parent by hand only
    // when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // deviceRoot is the root itself cast, not a found child, so it needs no missing check.
      RelativeLayout deviceRoot = (RelativeLayout) rootView;

      id = R.id.tv_device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DeviceItemBinding((RelativeLayout) rootView, deviceRoot, deviceName, retry, view);
    }
    // id still holds the last id tried, which is the first one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
