/*
 * Shows one comment row: its time, author name, avatar and text. ButterKnife binds the four views
 * in the constructor, and bindData fills them from a CommentListBean.DataBean. A missing user
 * falls back to a deleted-user label and the default head image, and a nickname that is a phone
 * number is partly masked.
 */
package com.example.win.koo.adapter.review.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.basic.lib.util.TimeUtils;
import com.example.win.koo.R;
import com.example.win.koo.bean.CommentListBean;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class ReviewCommentViewHolder extends BasicViewHolder<CommentListBean.DataBean> {
    @BindView(R.id.irc_date)
    TextView ircDate;
    @BindView(R.id.irc_head)
    RoundedImageView ircHead;
    @BindView(R.id.irc_name)
    TextView ircName;
    @BindView(R.id.irc_content)
    TextView ircContent;
    public ReviewCommentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(CommentListBean.DataBean data) {
        // A null item leaves the row showing whatever the recycled holder last displayed.
        if (data != null) {
            ircDate.setText(TimeUtils.getTime(data.getCREATE_DATETIME()));
            if(data.getUser()==null){
                ircName.setText("用户已被删除");
                ircHead.setImageResource(R.drawable.ic_default_head);
            }else {
                String name;
                // Keeps the first three characters and everything from index 7 on, so an 11-digit
                // nickname 13800001234 shows as 138****1234.
                if(CommonUtil.isMobilePhoneNum(data.getUser().getNICKNAME())){
                    // mask the middle digits of a phone-number nickname
                    name = data.getUser().getNICKNAME().substring(0, 3) + "****" + data.getUser().getNICKNAME().substring(7, data.getUser().getNICKNAME().length());
                }else {
                    name = data.getUser().getNICKNAME();
                }
                ircName.setText(name);
                // The avatar address is the user's HEAD_IMG_URL appended to the server's
                // user-upload path, with ic_default_head passed to glideUtil as the default image.
                CommonUtil.glideUtil("http://www.readinghub.example/upload/user/"+data.getUser().getHEAD_IMG_URL(), ircHead, R.drawable.ic_default_head);
            }
            ircContent.setText(data.getNOTE_CONTENT());
        }
    }


    /**
     * Receives avatar taps through the binding class; the avatar case takes no action.
     */
    @OnClick({R.id.irc_head})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.irc_head:
                break;
        }
    }
}
