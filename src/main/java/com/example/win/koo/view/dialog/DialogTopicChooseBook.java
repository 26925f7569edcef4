/*
 * A bottom sheet that lists books for a new post. The inner ChooseBookAdapter reads the dialog's
 * bookBeans field on every call, so setBookBeans can swap the list and refresh the
 * ListViewNoScroll in place. Tapping a row passes that book's id and name to ITopicChooseBook and
 * then dismisses, while the cancel text only dismisses. Back and outside taps are disabled, so
 * these two actions are how the user leaves the dialog.
 */
package com.example.win.koo.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.adapter.activities.viewholder.MyViewHolder;
import com.example.win.koo.bean.CreateTopicChooseBookResponseBean;
import com.example.win.koo.view.ListViewNoScroll;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 创建动态选择书籍dialog
 */

public class DialogTopicChooseBook extends Dialog {

    private TextView dcb_cancel;

    private ListViewNoScroll dcb_lv;
    private ChooseBookAdapter adapter;

    private Context context;

    private ITopicChooseBook iTopicChooseBook;

    /**
     * Never null: the themed constructor starts it as an empty list, and setBookBeans replaces
     * null with an empty list.
     */
    private List<CreateTopicChooseBookResponseBean> bookBeans;


    /**
     * A non-empty list replaces the backing list by reference, so later changes the caller makes
     * show up in the adapter. A null or empty list leaves the dialog with a new empty list instead.
     */
    public void setBookBeans(List<CreateTopicChooseBookResponseBean> bookBeans){
        if(bookBeans != null && bookBeans.size()>0){
            this.bookBeans =bookBeans;
        }else{
            this.bookBeans = new ArrayList<>();
        }
        // adapter already exists at this point, because every constructor reaches init before this
        // method can be called.
        adapter.notifyDataSetChanged();
    }

    public void setiTopicChooseBook(ITopicChooseBook iTopicChooseBook){
        this.iTopicChooseBook = iTopicChooseBook;
    }

    /**
     * Chains to the themed constructor, which already sets context and runs init.
     */
    public DialogTopicChooseBook(@NonNull Context context) {
        this(context, R.style.DarkFullScreenDialog);
        this.context = context;
    }

    public DialogTopicChooseBook(@NonNull Context context,int themeResId) {
        super(context, themeResId);
        bookBeans = new ArrayList<>();
        this.context = context;
        init();
    }

    private void init() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_topic_choose_book, null);
        setContentView(rootView);
        dcb_lv = (ListViewNoScroll) rootView.findViewById(R.id.dcb_lv);
        dcb_cancel = (TextView) rootView.findViewById(R.id.dcb_cancel);

        // The adapter is assigned inline so that setBookBeans can notify this same instance later.
        dcb_lv.setAdapter(adapter = new ChooseBookAdapter(context));
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        final Window dialogWin = getWindow();
        dialogWin.setGravity(Gravity.BOTTOM);
        //设置动画
        dialogWin.setWindowAnimations(R.style.DialogBottomAnimation);
        dialogWin.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dcb_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        dcb_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (iTopicChooseBook != null) {
                    // position indexes bookBeans directly. This matches the rows because the
                    // adapter draws from the same list and getItemId returns the position.
                    iTopicChooseBook.chooseBook(bookBeans.get(position).getBookId(),bookBeans.get(position).getBookName());
                }
                dismiss();
            }
        });

    }

    class BookBean{
        private String bookId;
        private String bookName;

        public String getBookId() {
            return bookId;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }
    }

    /**
     * A non-static inner class: it reaches bookBeans through the enclosing dialog instead of
     * holding its own copy.
     */
    class ChooseBookAdapter extends BaseAdapter {

        private Context context;

        public ChooseBookAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Returns zero when bookBeans is empty, so the list then shows no rows.
            return bookBeans.size();
        }

        @Override
        public Object getItem(int position) {
            return bookBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when the ListView offers no recycled view; a reused row just
            // receives new text.
            if(convertView == null){
                // The row is inflated with a null root, so the parent does not apply the layout
                // params declared on the row's root.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_dialog_topic_choose_book,null,false);
            }

            TextView text = (TextView) MyViewHolder.getView(convertView,R.id.idtc_txt);
            text.setText(bookBeans.get(position).getBookName());

            return convertView;
        }
    }

}
