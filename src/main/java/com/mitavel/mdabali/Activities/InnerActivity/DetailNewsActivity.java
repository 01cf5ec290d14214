/*
 * Shows one news item passed in the starting intent. onCreate reads the serialized NewsEvent
 * stored under "news" and puts its title in both the toolbar and the title view, and its content
 * in the content view. The menu handler maps home/up to back and the help item to HelpActivity.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.mitavel.mdabali.Activities.HelpActivity;
import com.mitavel.mdabali.Pojo.NewsEvent;
import com.mitavel.mdabali.R;

public class DetailNewsActivity extends AppCompatActivity {

    TextView title;
    TextView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_news);

        title = findViewById(R.id.title);
        content = (TextView) findViewById(R.id.content);
        // The "news" extra is required; without it newsEvent is null and the getTitle call below
        // throws.
        NewsEvent newsEvent = (NewsEvent) getIntent().getSerializableExtra("news");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(newsEvent.getTitle());

        setSupportActionBar(toolbar);
        // getSupportActionBar returns non-null here only because the toolbar was installed on the
        // line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        title.setText(newsEvent.getTitle());
        content.setText(newsEvent.getContent());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {

            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_help:
                Intent i = new Intent(this, HelpActivity.class);
                startActivity(i);
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

}
