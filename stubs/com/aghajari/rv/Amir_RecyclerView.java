// Stand-in for the Amir_RecyclerView library's view: hands on to androidx.recyclerview's RecyclerView with a vertical LinearLayoutManager.
package com.aghajari.rv;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class Amir_RecyclerView extends AbsObjectWrapper<RecyclerView> {
    /**
     * eventName is ignored, so this stub raises no events, unlike the library's view.
     */
    public void Initialize(BA ba, String eventName) {
        RecyclerView rv = new RecyclerView(ba.context);
        rv.setLayoutManager(new LinearLayoutManager(ba.context));
        setObject(rv);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        getObject().setAdapter(adapter);
    }
}
