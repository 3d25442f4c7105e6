// Stand-in for the Amir_RecyclerView library's adapter: an androidx.recyclerview adapter that raises
// <event>_getitemcount, _oncreateviewholder(holder, viewType), _onbindviewholder(holder, position) and _onitemclick(holder, position).
package com.aghajari.rv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class Amir_RVAdapter extends AbsObjectWrapper<RecyclerView.Adapter<RecyclerView.ViewHolder>> {
    public static final int LOOP_NEVER = 0;

    private static PanelWrapper holder(Object view) {
        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), view);
    }

    public void Initialize(final BA ba, String eventName, int loop) {
        final String event = eventName.toLowerCase(BA.cul);
        setObject(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return (Integer) ba.raiseEvent(null, event + "_getitemcount");
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                BALayout panel = new BALayout(parent.getContext());
                panel.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ba.raiseEvent(null, event + "_oncreateviewholder", holder(panel), viewType);
                final RecyclerView.ViewHolder vh = new RecyclerView.ViewHolder(panel) {
                };
                panel.setOnClickListener(v -> ba.raiseEvent(v, event + "_onitemclick", holder(v), vh.getAdapterPosition()));
                return vh;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
                ba.raiseEvent(null, event + "_onbindviewholder", holder(vh.itemView), position);
            }
        });
    }
}
