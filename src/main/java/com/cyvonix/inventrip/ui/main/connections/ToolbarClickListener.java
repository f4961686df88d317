/*
 * Click listener that forwards a toolbar click to one of two static ConnectionsFragment handlers,
 * passing along the fragment and toolbar binding it was built with.
 */
package com.cyvonix.inventrip.ui.main.connections;

import android.view.View;

import com.cyvonix.inventrip.databinding.ToolbarConnectionsBinding;

public final class ToolbarClickListener implements View.OnClickListener {
    // selects which toolbar handler of the fragment is called
    public final int listenerType;
    public final ConnectionsFragment this$0;
    public final ToolbarConnectionsBinding $this_apply;

    public ToolbarClickListener(ConnectionsFragment connectionsFragment, ToolbarConnectionsBinding toolbarConnectionsBinding, int i) {
        this.listenerType = i;
        this.this$0 = connectionsFragment;
        this.$this_apply = toolbarConnectionsBinding;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches the primary action; every other value, such as 1 or -1, runs the
        // secondary handler.
        switch (this.listenerType) {
            case 0:
                ConnectionsFragment.onToolbarActionClick(this.this$0, this.$this_apply);
                break;
            default:
                ConnectionsFragment.onToolbarSecondaryActionClick(this.this$0, this.$this_apply);
                break;
        }
    }
}
