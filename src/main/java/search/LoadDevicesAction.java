package search;

import android.content.Context;

import java.util.ArrayList;

import lf.z_2;

import mc.m_2;

import p6.q_2;
import p6.r_2;

import pc.e_2;

import coroutines.h_2;

import wc.c_2;

public final class LoadDevicesAction extends h_2 implements c_2 {

    public final SearchViewModel viewModel;
    public final Context context;

    @Override
    public final Object invoke(Object value, Object object) {
        // Builds a fresh action bound to the given completion and runs its body at once with a
        // fixed result value.
        return ((LoadDevicesAction) this.create((z_2) value, (e_2) object))
                .invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.h0(result);
        // The device list is created once and reused afterwards
        if (viewModel.foundDevices == null){
            q_2.k(context, "context");
            viewModel.foundDevices = new ArrayList();
        }
        // The returned list is never null, and every later call returns the same instance.
        q_2.h(viewModel.foundDevices);
        return viewModel.foundDevices;
    }

    public LoadDevicesAction(SearchViewModel viewModel, Context context, e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final e_2 create(Object obj, e_2 completion) {
        // Each create call gives a new action sharing the same view model and context.
        LoadDevicesAction action = new LoadDevicesAction(viewModel, this.context, completion);
        return action;
    }

}
