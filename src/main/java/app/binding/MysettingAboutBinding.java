/*
 * Wraps the mysetting_about layout, a LinearLayout root, in a holder with typed references to its
 * TextViews, two plain Views, the rel_share_code LinearLayout and a nested HeaderBinding built
 * from the header child. The inflate methods inflate unattached, optionally attach the root, and
 * call bind. bind resolves ten ids in a fixed order and binds the header child through
 * HeaderBinding.bind as soon as it is found. It returns a binding only when every lookup
 * succeeded.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortetro.mmpublications.R;

/**
 * ViewBinding class for layout/mysetting_about.xml.
 */
public final class MysettingAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  /**
   * This holds the nested binding built from the header child view, not the view itself.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final TextView ipc;

  @NonNull
  public final LinearLayout relShareCode;

  @NonNull
  public final TextView shareBookText;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView versionName;

  /**
   * This is looked up by the generic id view, so only its presence is checked, not any narrower
   * type.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View voteLine;

  public MysettingAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView companyName,
      @NonNull HeaderBinding header, @NonNull TextView ipc, @NonNull LinearLayout relShareCode,
      @NonNull TextView shareBookText, @NonNull TextView tvPolicy, @NonNull TextView tvProtocol,
      @NonNull TextView versionName, @NonNull View view, @NonNull View voteLine) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.header = header;
    this.ipc = ipc;
    this.relShareCode = relShareCode;
    this.shareBookText = shareBookText;
    this.tvPolicy = tvPolicy;
    this.tvProtocol = tvProtocol;
    this.versionName = versionName;
    this.view = view;
    this.voteLine = voteLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MysettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; addView then requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.mysetting_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MysettingAboutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the message names the first missing id. For example,
    // with company_name, header and ipc present but rel_share_code absent, it names
    // rel_share_code.
    missingId: {
      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound before the remaining lookups, so anything HeaderBinding.bind throws
      // surfaces ahead of any later missing id in this layout.
      HeaderBinding headerBinding = HeaderBinding.bind(header);

      id = R.id.ipc;
      TextView ipc = ViewBindings.findChildViewById(rootView, id);
      if (ipc == null) {
        break missingId;
      }

      id = R.id.rel_share_code;
      LinearLayout relShareCode = ViewBindings.findChildViewById(rootView, id);
      if (relShareCode == null) {
        break missingId;
      }

      id = R.id.share_book_text;
      TextView shareBookText = ViewBindings.findChildViewById(rootView, id);
      if (shareBookText == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vote_line;
      View voteLine = ViewBindings.findChildViewById(rootView, id);
      if (voteLine == null) {
        break missingId;
      }

      // headerBinding is stored, not the raw header view; the root cast throws ClassCastException
      // for a root that is not a LinearLayout.
      return new MysettingAboutBinding((LinearLayout) rootView, companyName, headerBinding, ipc,
          relShareCode, shareBookText, tvPolicy, tvProtocol, versionName, view, voteLine);
    }
    // The message is the fixed prefix plus the full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
