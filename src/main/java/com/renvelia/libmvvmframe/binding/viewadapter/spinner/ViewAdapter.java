/*
 * Data-binding adapter that fills a Spinner from a list of IKeyAndValue items. It shows each
 * item's key, reports the chosen item through a BindingCommand, and preselects the first item
 * whose value equals bindingValue. The label list is built in the same order as itemDatas, so a
 * spinner position indexes straight back into itemDatas.
 */
package com.renvelia.libmvvmframe.binding.viewadapter.spinner;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.databinding.BindingAdapter;

import com.renvelia.libmvvmframe.binding.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

public class ViewAdapter {

    /**
     * requireAll = false lets a layout set any subset of the three attributes, but leaving out
     * itemDatas still ends in the NullPointerException below.
     */
    @BindingAdapter(requireAll = false, value = {"itemDatas", "bindingValue", "onItemSelectedCommand"})

    public static void onItemSelectedCommand(final Spinner view, List<IKeyAndValue> itemDatas, String bindingValue, final BindingCommand<IKeyAndValue> onItemSelectedCommand) {
        //初始化数据，设置数据源
        if (itemDatas == null) {
            throw new NullPointerException("this itemDatas parameter is null");
        }

        List<String> spinnerDataList = new ArrayList<>();
        for (IKeyAndValue data : itemDatas) {
            spinnerDataList.add(data.getKey());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(view.getContext(), android.R.layout.simple_spinner_item, spinnerDataList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        view.setAdapter(adapter);

        view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v2, int position, long id) {
                // The position equals the index in itemDatas because the labels were added in list
                // order.
                IKeyAndValue itemData =  itemDatas.get(position);
                //将取到的值返到viewModel中
                onItemSelectedCommand.execute(itemData);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A null or empty bindingValue keeps the spinner's default selection.
        if (TextUtils.isEmpty(bindingValue)) {
            return;
        }

        // The first matching value wins; if nothing matches, the selection is left untouched.
        for (int i = 0; i < itemDatas.size(); i++) {
            if (bindingValue.equals(itemDatas.get(i).getValue())) {
                view.setSelection(i);
                return;
            }
        }
    }
}
