/*
 * Shows a product's attribute list that arrives ready-made in the launching Intent, with the
 * product name as the toolbar title. onCreate binds the views, reads the "product_attribute" and
 * "product_name" extras, and logs the list as JSON. It then hands the list to
 * ProductAttributeAdapter only when ConnectionDetector reports a connection. No request is made
 * from here, and the toolbar's up arrow goes through onBackPressed.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.gson.Gson;
import com.mitavel.mdabali.Adapter.ProductAttributeAdapter;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.Receive.Fetch_Products_Model;
import com.mitavel.mdabali.R;

import java.util.ArrayList;

public class ProductAttributeActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate and null until that call.
     */
    @BindView(R.id.product_attribute_recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.materialToolbar)
    MaterialToolbar materialToolbar;

    ConnectionDetector connectionDetector;
    TransparentProgressDialog mProgressDialog;
    ProductAttributeAdapter productAttributeAdapter;
    String productName;

    /**
     * This empty list is replaced in onCreate by the Intent extra, so it becomes null when the
     * extra is absent.
     */
    ArrayList<Fetch_Products_Model.Data.Products.ProductAttr> productList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_attribute);
        // Must follow setContentView, because binding looks up ids in the inflated layout and
        // would fail on an empty window.
        ButterKnife.bind(this);

        mProgressDialog = new TransparentProgressDialog(ProductAttributeActivity.this);
        // The caller must put an ArrayList of ProductAttr as a Serializable under this key; the
        // cast is unchecked at runtime.
        productList = (ArrayList<Fetch_Products_Model.Data.Products.ProductAttr>) getIntent().getSerializableExtra("product_attribute");
        productName = (String) getIntent().getSerializableExtra("product_name");

        Gson gson = new Gson();
        // Gson serializes the list only for the debug log; a null list is written as "null".
        String strObj2 = gson.toJson(productList);
        Log.d("attrDetsails", strObj2);

        materialToolbar.setTitle(productName);
        setSupportActionBar(materialToolbar);
        // getSupportActionBar returns the toolbar here only because setSupportActionBar ran on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        connectionDetector = new ConnectionDetector(this);
        // The list is local data, yet it is attached only when online; offline, the user gets a
        // toast and an empty RecyclerView.
        if (connectionDetector.isConnected()) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            productAttributeAdapter = new ProductAttributeAdapter(this, productList);
            recyclerView.setAdapter(productAttributeAdapter);
        }
        else {
            Toast.makeText(this, "Sorry, No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow that was enabled in onCreate.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
