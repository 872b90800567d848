/*
 * Collects invoice line items, an industry category and two ID-card images, then uploads the
 * images to object storage and submits an invoice application. initData fills the request with
 * buyer, seller and postal details from the launching intent's extras and asks the presenter for
 * the category list. subjectSuccess fills the category drawer, and choosing a category and then a
 * subcategory gives each row its title and tax rate. Row edits made through adapter callbacks
 * recompute the row amount and the total in tvTotal. On upload, uploadPic packs the rows into the
 * request and asks for a token; stsTokenSuccess uploads front then back, submits, and reports back
 * through the handler by message code.
 */
package quaranix.com.palmaccount.ui.activity.msg;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.wildma.idcardcamera.camera.IDCardCamera;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.adapter.base.AbstractRecyclerViewAdapter;
import quaranix.com.palmaccount.adapter.recyclerview.InvoiceMsgAdapter;
import quaranix.com.palmaccount.adapter.recyclerview.SubjectCategoryAdapter;
import quaranix.com.palmaccount.adapter.recyclerview.SubjectChildListAdapter;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.data.encryption.BuildData;
import quaranix.com.palmaccount.data.newdata.req.InvoiceApplyReq;
import quaranix.com.palmaccount.data.newdata.returns.InvoiceApplyRet;
import quaranix.com.palmaccount.data.newdata.returns.StsTokenRet;
import quaranix.com.palmaccount.data.newdata.returns.SubjectRet;
import quaranix.com.palmaccount.data.newdata.returns.UploadRet;
import quaranix.com.palmaccount.data.viewdata.InvoiceData;
import quaranix.com.palmaccount.data.viewdata.InvoiceMsg;
import quaranix.com.palmaccount.mvp.base.BaseActivity;
import quaranix.com.palmaccount.mvp.contact.newcontact.InvoiceApplyContact;
import quaranix.com.palmaccount.mvp.presenter.newpresenter.InvoiceApplyPresenter;
import quaranix.com.palmaccount.tool.JumpTool;
import quaranix.com.palmaccount.tool.bar.BarTool;
import quaranix.com.palmaccount.tool.dialog.MessageDialogInt;
import quaranix.com.palmaccount.tool.dialog.MessageDialogString;
import quaranix.com.palmaccount.tool.dialog.MessageDialogVoid;
import quaranix.com.palmaccount.tool.dialog.QMUIDialogTool;
import quaranix.com.palmaccount.tool.loading.MLoadingDialog;
import quaranix.com.palmaccount.tool.pic.MyGlideEngine;
import quaranix.com.palmaccount.tool.toast.Toasts;
import quaranix.com.palmaccount.ui.activity.publicui.SubmitSuccessActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter is built with this activity as its view, and the success and fail methods below
 * implement the invoice-apply contract.
 */
public class InvoiceActivity extends BaseActivity implements InvoiceApplyContact.View {

    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    @BindView(R.id.rv_invoice_msg)
    RecyclerView rvInvoiceMsg;
    @BindView(R.id.bt_add_msg)
    Button btAddMsg;
    @BindView(R.id.tv_list_big)
    TextView tvListBig;
    @BindView(R.id.rv_lsit_small)
    RecyclerView rvListSmall;
    @BindView(R.id.dl_layout)
    DrawerLayout dlLayout;
    @BindView(R.id.rv_lsit_big)
    RecyclerView rvListBig;
    @BindView(R.id.iv_pic_1)
    ImageView ivPic1;
    @BindView(R.id.tv_titles)
    TextView tvTitles;
    @BindView(R.id.bt_up)
    Button btUp;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.ll_invoice_msg)
    LinearLayout llInvoiceMsg;
    @BindView(R.id.iv_pic_2)
    ImageView ivPic2;

    private InvoiceMsgAdapter adapter;
    private SubjectChildListAdapter listAdapter;
    private SubjectCategoryAdapter categoryAdapter;
    /**
     * Rows shown in rvInvoiceMsg; the same instance is handed to adapter.setData, so edits go to
     * this list and are then shown with notifyDataSetChanged.
     */
    private List<InvoiceMsg> list;
    /**
     * Row index that the next subcategory click writes into; set by the adapter's chose callback.
     */
    private int chosePosition;
    private InvoiceApplyPresenter presenter;
    /**
     * Request object that initData, uploadPic and stsTokenSuccess fill in stages before
     * presenter.invoiceApply sends it.
     */
    private InvoiceApplyReq data;
    /**
     * Category response kept so that a click at position i in the category drawer can read the
     * same entry's id, name and child list.
     */
    private SubjectRet datas;
    /**
     * Stays null until a category is clicked; the two listed ids mark rows with type "1" and make
     * unit, model and name required in allReady.
     */
    private String categoryid;
    private String categoryname;
    private List<Uri> mSelected;
    /**
     * Local file paths of the back and front ID images, set by camera or gallery results in
     * onActivityResult.
     */
    private String backPath;
    private String frontPath;
    /**
     * Object keys made by BuildData.buildImageUrl for the back and front uploads, used to build
     * the submitted certificate URLs.
     */
    private String backPaths;
    private String frontPaths;
    /**
     * Selects which ID image stsTokenSuccess uploads next; each submission starts with the front
     * image.
     */
    private String path = "frontPath";
    /**
     * Object key and local file of the upload that stsTokenSuccess is currently sending.
     */
    private String paths;
    private String filePath;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
    }

    @Override
    protected void initBind() {
        ButterKnife.bind(this);
        BarTool.fullScreen(this, this, headerLayout, true);
    }

    @Override
    protected void initUi() {
        // The total starts at "0" to match the single empty row made in initData.
        tvTotal.setText("0");
        rvInvoiceMsg.setLayoutManager(new LinearLayoutManager(this));
        rvInvoiceMsg.setAdapter(adapter);

        rvListSmall.setLayoutManager(new LinearLayoutManager(this));
        rvListSmall.setAdapter(listAdapter);
        // A subcategory click copies its name into the row title and its value into msg, which the
        // amount formula and uploadPic parse as a tax-rate percentage.
        listAdapter.setOnItemViewClickListener(new AbstractRecyclerViewAdapter.OnItemViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                list.get(chosePosition).setTitle((listAdapter.getItem(position).getName()));
                list.get(chosePosition).setMsg((listAdapter.getItem(position).getValue()));
                // Amount is num / 1.01 * price * rate / 100; for example num 2, price 10 and rate
                // "3" give 2 / 1.01 * 10 * 3 / 100 ≈ 0.594.
                list.get(chosePosition).setMoney((float) ((list.get(chosePosition).getNum() / 1.01 * list.get(chosePosition).getPice() * Float.valueOf(list.get(chosePosition).getMsg()))/100));
                adapter.setMoney(chosePosition, String.valueOf(list.get(chosePosition).getMoney()));
                adapter.setPice(chosePosition, String.valueOf(list.get(chosePosition).getPice()));
                tvTotal.setText(total());

                adapter.notifyDataSetChanged();
                dlLayout.closeDrawer(Gravity.RIGHT);
            }
        });

        rvListBig.setLayoutManager(new LinearLayoutManager(this));
        rvListBig.setAdapter(categoryAdapter);
        // A category click sets the row type, clears every row, loads that category's children
        // into the subcategory list and closes the drawer.
        categoryAdapter.setOnItemViewClickListener(new AbstractRecyclerViewAdapter.OnItemViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                categoryid=datas.getResult().get(position).getCategory().getId();
                categoryname=datas.getResult().get(position).getCategory().getName();
                if(categoryid.equals("1270980487189549057")||categoryid.equals("1270980536267100161")) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setType("1");
                    }
                }else{
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setType("");
                    }
                }
                // Every row is reset because its title and rate came from the previous category's
                // subcategories; num goes back to 1, the same default that initData uses.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setMoney(0);
                    list.get(i).setModel("");
                    list.get(i).setUnit("");
                    list.get(i).setName("");
                    list.get(i).setMsg("");
                    list.get(i).setPice(0);
                    list.get(i).setTitle("");
                    list.get(i).setNum(1);
                }
                adapter.notifyDataSetChanged();
                listAdapter.setData(datas.getResult().get(position).getChildList());
                rvListSmall.requestLayout();
                tvTotal.setText("0");
                tvListBig.setText(datas.getResult().get(position).getCategory().getName());
                dlLayout.closeDrawer(Gravity.RIGHT);
            }
        });

        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getText(R.string.invoice_title));

        // Per-row callbacks from the adapter; each one changes list at the given position and then
        // redraws.
        adapter.setOnClikLister(new InvoiceMsgAdapter.OnClikLister() {
            @Override
            public void chose(int position) {
                // Opens the drawer showing the subcategory list instead of the category list,
                // remembering which row it will fill.
                tvTitles.setText("类目");
                chosePosition = position;
                dlLayout.openDrawer(Gravity.RIGHT);
                rvListSmall.setVisibility(View.VISIBLE);
                rvListBig.setVisibility(View.GONE);
            }

            @Override
            public void sub(int position) {
                // Removal is ignored when only one row remains, so the list never becomes empty;
                // uploadPic and ready both depend on that.
                if (list.size() > 1) {
                    list.remove(position);
                    tvTotal.setText(total());
                    adapter.setData(list);
                    rvInvoiceMsg.requestLayout();
                    // With a single row left, the category header is made clickable again, undoing
                    // the lock set when a row was added.
                    if(list.size()==1){
                        tvListBig.setFocusable(true);
                        tvListBig.setClickable(true);
                    }
                }
            }

            @Override
            public void pice(int position) {
                // Any exception, including a non-numeric entry, shows the "enter a number" toast;
                // values of zero or less are rejected with their own toast and leave the row
                // unchanged.
                QMUIDialogTool.showEditTextDialog(InvoiceActivity.this, "请输入单价", new MessageDialogString() {
                    @Override
                    public void showMsg(String msg) {
                        try {
                            float price = Float.valueOf(msg);
                            if(price<=0){
                                Toasts.showShort(InvoiceActivity.this,"请输入大于0的数");
                            }else {
                                // The amount is recomputed with the same formula as a subcategory
                                // click, so it needs the row's rate string to parse.
                                list.get(position).setPice(price);
                                list.get(position).setMoney((float) ((list.get(position).getNum() / 1.01 * list.get(position).getPice() * Float.valueOf(list.get(position).getMsg()))/100));
                                tvTotal.setText(total());
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            Toasts.showShort(InvoiceActivity.this, "请输入数字");
                        }
                    }
                });

            }

            @Override
            public void num(int position) {
                QMUIDialogTool.showEditTextDialog(InvoiceActivity.this, "请输入数量", new MessageDialogString() {
                    @Override
                    public void showMsg(String msg) {
                        try {
                            // Integer.valueOf rejects decimals such as "1.5", which fall to the
                            // catch and its toast.
                            int count = Integer.valueOf(msg);
                            if(count<=0){
                                Toasts.showShort(InvoiceActivity.this,"请输入大于0的数");
                            }else {
                                list.get(position).setNum(count);
                                // Same amount as in the price path with the factors in another
                                // order: price / 1.01 * num * rate / 100.
                                list.get(position).setMoney((float) ((list.get(position).getPice() / 1.01 * list.get(position).getNum()*Float.valueOf(list.get(position).getMsg()))/100));
                                tvTotal.setText(total());
                                adapter.notifyDataSetChanged();
                            }

                        } catch (Exception e) {
                            Toasts.showShort(InvoiceActivity.this, "请输入数字");
                        }


                    }
                });
            }

            @Override
            public void typemodel(int position) {
                // Model, name and unit are free text with no check here; allReady checks them only
                // for the two listed category ids.
                QMUIDialogTool.showEditTextDialog(InvoiceActivity.this, "请输入规格型号", new MessageDialogString() {
                    @Override
                    public void showMsg(String msg) {

                        list.get(position).setModel(msg);

                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void typename(int position) {
                QMUIDialogTool.showEditTextDialog(InvoiceActivity.this, "请输入名称", new MessageDialogString() {
                    @Override
                    public void showMsg(String msg) {

                        list.get(position).setName(msg);

                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void typeunit(int position) {

                QMUIDialogTool.showEditTextDialog(InvoiceActivity.this, "请输入计量单位", new MessageDialogString() {
                    @Override
                    public void showMsg(String msg) {

                        list.get(position).setUnit(msg);

                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Sums price times quantity over all rows, not the computed amounts; rows of 2 × 10 and 1 × 5
     * give 25.0, returned as "25.0", which uploadPic later parses back.
     */
    private String total() {
        float total = 0;
        for (int i = 0; i < list.size(); i++) {
            total += (list.get(i).getPice() * list.get(i).getNum());
        }
        return String.valueOf(total);
    }

    /**
     * initUi dereferences adapter, listAdapter and categoryAdapter, which are created here, so
     * this method has to run before initUi.
     */
    @Override
    protected void initData() {
        adapter = new InvoiceMsgAdapter(this);
        list = new ArrayList<>();
        listAdapter = new SubjectChildListAdapter(this);
        categoryAdapter = new SubjectCategoryAdapter(this);
        // Starts with one blank row of quantity 1, so the list is never empty.
        InvoiceMsg invoiceMsg = new InvoiceMsg();
        invoiceMsg.setNum(1);
        list.add(invoiceMsg);
        adapter.setData(list);
        llInvoiceMsg.requestLayout();
        presenter = new InvoiceApplyPresenter(this, this);
        data = new InvoiceApplyReq();
        // The category list comes back through subjectSuccess or subjectFail.
        presenter.subject();
        // getExtras is dereferenced directly, so the launching intent must carry extras; a missing
        // key just leaves that field null.
        data.setBuyerName(getIntent().getExtras().getString("com_name"));
        data.setBuyerTaxNo(getIntent().getExtras().getString("com_code"));
        data.setSellerName(getIntent().getExtras().getString("user_name"));
        data.setSellerCertNo(getIntent().getExtras().getString("user_code"));
        data.setPostName(getIntent().getExtras().getString("receipt_name"));
        data.setPostPhone(getIntent().getExtras().getString("receipt_phone"));
        data.setPostAddress(getIntent().getExtras().getString("receipt_add"));
    }

    /**
     * Created on the main thread, so messages posted from the upload thread have their toasts,
     * navigation and finish run there; every message first hides the loading dialog.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            hideProgress();
            switch (msg.what) {
                // Posted by invoiceApplySuccuss; shows the server message and replaces this screen
                // with the success screen.
                case 12582:
                    Toasts.showShort(InvoiceActivity.this, msg.getData().getString("msg"));

                    JumpTool.overlay(InvoiceActivity.this, SubmitSuccessActivity.class);
                    finish();
                    break;
                // Posted by invoiceApplyFail with the failure message.
                case 12583:
                    Toasts.showShort(InvoiceActivity.this, msg.getData().getString("msg"));
                    break;
                // Posted by stsTokenSuccess when an image upload fails or returns a status other
                // than 200.
                case 12581:
                    Toasts.showShort(InvoiceActivity.this, "证件上传失败，请稍后再试");
                    break;
            }
        }
    };

    @OnClick({R.id.bt_add_msg, R.id.bt_up, R.id.iv_back, R.id.iv_pic_1, R.id.iv_pic_2, R.id.tv_list_big})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // ready checks only the last row; after confirmation a new row is added and the
            // category header is locked so the industry can't change while there are several rows.
            case R.id.bt_add_msg:
                if (ready()) {
                    QMUIDialogTool.showMessageNegativeDialog(this, "温馨提示", "请确认发票信息，发票一旦开具无法撤销，是否继续开票", new MessageDialogVoid() {
                        @Override
                        public void showMsg() {
                            tvListBig.setFocusable(false);
                            tvListBig.setClickable(false);
                            InvoiceMsg msg = new InvoiceMsg();
                            msg.setNum(1);
                            // The new row inherits type "1" under the two listed category ids,
                            // like rows set by a category click.
                            if(categoryid.equals("1270980487189549057")||categoryid.equals("1270980536267100161")){
                                msg.setType("1");
                            }
                            list.add(msg);
                            adapter.setData(list);
                            rvInvoiceMsg.requestLayout();
                        }

                        @Override
                        public void disShow() {

                        }
                    });

                }
                break;
            // Shows the category list in the drawer instead of the subcategory list.
            case R.id.tv_list_big:
                rvListSmall.setVisibility(View.GONE);
                rvListBig.setVisibility(View.VISIBLE);
                rvListBig.requestLayout();
                tvTitles.setText("行业");
                dlLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.bt_up:
                // allReady checks rows and both image paths; only then does the token and upload
                // chain start.
                if (allReady()) {
                    uploadPic();
                }
                break;
            case R.id.iv_pic_1:
                // Menu index 0 opens the ID-card camera and 1 opens the gallery picker; either way
                // the chosen path arrives in onActivityResult.
                QMUIDialogTool.showMenuDialog(this, new String[]{"拍照", "选择本地"}, new MessageDialogInt() {
                    @Override
                    public void showMsg(int data) {
                        switch (data) {
                            case 0:
                                IDCardCamera.create(InvoiceActivity.this).openCamera(IDCardCamera.TYPE_IDCARD_FRONT);
                                break;
                            case 1:
                                chosseFrontPic();
                                break;
                        }
                    }
                });
                break;
            case R.id.iv_pic_2:
                QMUIDialogTool.showMenuDialog(this, new String[]{"拍照", "选择本地"}, new MessageDialogInt() {
                    @Override
                    public void showMsg(int data) {
                        switch (data) {
                            case 0:
                                IDCardCamera.create(InvoiceActivity.this).openCamera(IDCardCamera.TYPE_IDCARD_BACK);
                                break;
                            case 1:
                                chosseBackPic();
                                break;
                        }
                    }
                });
                break;


        }
    }

    /**
     * Builds one ItemsBean per row, copying category, quantity, amount, rate, price, model, name
     * and unit.
     */
    private void uploadPic() {
        List<InvoiceApplyReq.ItemsBean> items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            InvoiceApplyReq.ItemsBean itemsBean = new InvoiceApplyReq.ItemsBean();
            itemsBean.setCategory(categoryname);
            itemsBean.setNum(list.get(i).getNum());
            itemsBean.setTaxPrice(list.get(i).getMoney());
            // The rate is parsed from the row's msg string, so every row needs a numeric rate by
            // this point.
            itemsBean.setTaxRate(Float.valueOf(list.get(i).getMsg()));
            itemsBean.setUnitPrice(list.get(i).getPice());
            itemsBean.setModel(list.get(i).getModel());
            itemsBean.setName(list.get(i).getName());
            itemsBean.setUnit(list.get(i).getUnit());
            items.add(itemsBean);
        }
        data.setItems(items);
        data.setIndustry(categoryname);
        // The request total is read back from the displayed text, i.e. the price-times-quantity
        // sum from total().
        data.setTaxPriceSum(Float.valueOf(tvTotal.getText().toString()));
        // The header rate comes from the first row, which always exists because sub keeps at least
        // one row.
        data.setTaxRate(items.get(0).getTaxRate());
        // Resets the upload selector so stsTokenSuccess begins with the front image even after an
        // earlier attempt stopped midway.
        path = "frontPath";
        presenter.stsToken();
        Log.e("frontPath",frontPath);
    }

    /**
     * The two listed category ids require unit, model and name on every row. Every category goes
     * through InvoiceData.isEmpty. Both ID images must have a path in either case.
     */
    private boolean allReady() {
        // The literal is placed first in equals, so a null categoryid (no category chosen) takes
        // the else branch instead of throwing.
        if("1270980487189549057".equals(categoryid)||"1270980536267100161".equals(categoryid)){
            for (int i = 0; i < list.size(); i++) {
                if(TextUtils.isEmpty(list.get(i).getUnit())||TextUtils.isEmpty(list.get(i).getModel())||TextUtils.isEmpty(list.get(i).getName())||InvoiceData.isEmpty(list)){
                    Toasts.showShort(InvoiceActivity.this, "请填写发票信息后再上传");
                    return false;
                }
            }
        }else {
            if (InvoiceData.isEmpty(list)) {
                Toasts.showShort(InvoiceActivity.this, "请填写发票信息后再上传");
                return false;
            }
        }

        // Both image paths are checked last, so missing invoice details are reported before
        // missing photos.
        if (!TextUtils.isEmpty(frontPath) && !TextUtils.isEmpty(backPath)) {
           return true;
        } else {
            Toasts.showShort(InvoiceActivity.this, "请拍身份证照片后再上传");
            return false;
        }
    }

    /**
     * Only the last row is checked before adding another; earlier rows were each checked when they
     * were last. A quantity, amount or price of 0, or an empty rate or title, blocks the add.
     */
    private boolean ready() {
        if (adapter.getItem(list.size() - 1).getNum() == 0 || adapter.getItem(list.size() - 1).getMoney() == 0 || adapter.getItem(list.size() - 1).getPice() == 0 || TextUtils.isEmpty(adapter.getItem(list.size() - 1).getMsg())|| TextUtils.isEmpty(adapter.getItem(list.size() - 1).getTitle())) {
            Toasts.showShort(InvoiceActivity.this, "请填写完整后再添加");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void showProgress(String msg) {
        // The message text is ignored; only the shared loading dialog is shown.
        MLoadingDialog.show(this);
    }

    @Override
    public void hideProgress() {
        MLoadingDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera results are recognised by IDCardCamera.RESULT_CODE, and the request code is the
        // card side that openCamera was given.
        if (resultCode == IDCardCamera.RESULT_CODE) {
            String imagePath = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(imagePath)) {
                if (requestCode == IDCardCamera.TYPE_IDCARD_FRONT) {
                    // 身份证正面

                    frontPath = imagePath;
                    ivPic1.setImageBitmap(BitmapFactory.decodeFile(imagePath));
                } else if (requestCode == IDCardCamera.TYPE_IDCARD_BACK) {
                    // 身份证反面
                    backPath = imagePath;
                    ivPic2.setImageBitmap(BitmapFactory.decodeFile(imagePath));
                }
            }
        }
        // Gallery results use 12584 for the back image and 12585 for the front; maxSelectable(1)
        // means the first Uri is the only pick. A newer pick for a side replaces the older path.
        if (requestCode == 12584 && resultCode == RESULT_OK) {
            // 有数据返回
            mSelected = Matisse.obtainResult(data);

            backPath = getPath(mSelected.get(0));
            Log.e("frontPath",backPath);
            ivPic2.setImageBitmap(BitmapFactory.decodeFile(getPath(mSelected.get(0))));
        }
        if (requestCode == 12585 && resultCode == RESULT_OK) {
            // 有数据返回
            mSelected = Matisse.obtainResult(data);
            frontPath = getPath(mSelected.get(0));
            Log.e("frontPath",frontPath);
            ivPic1.setImageBitmap(BitmapFactory.decodeFile(getPath(mSelected.get(0))));
        }
    }

    /**
     * Turns a content Uri into a file path by reading the MediaStore DATA column of the first row
     * of the query.
     */
    private String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Opens the gallery for a single image, returning under request code 12584, which
     * onActivityResult treats as the back image.
     */
    private void chosseBackPic() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new MyGlideEngine())
                .forResult(12584);
    }

    /**
     * Same picker as for the back image, but request code 12585 makes the result the front image.
     */
    private void chosseFrontPic() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new MyGlideEngine())
                .forResult(12585);
    }

    /**
     * Wraps the server message in a Bundle and posts code 12582, so the toast, navigation and
     * finish run on the handler's thread.
     */
    @Override
    public void invoiceApplySuccuss(InvoiceApplyRet invoiceApplyRet) {
        Message message = new Message();
        message.what = 12582;
        Bundle data = new Bundle();
        data.putString("msg", invoiceApplyRet.getMessage());
        message.setData(data);

        handler.sendMessage(message);
    }

    @Override
    public void invoiceApplyFail(String msg) {
        // Posts code 12583 with the failure text for the handler to show.
        Message message = new Message();
        message.what = 12583;
        Bundle data = new Bundle();
        data.putString("msg", msg);
        message.setData(data);

        handler.sendMessage(message);
    }

    /**
     * Categories are added in response order, so adapter position i matches
     * datas.getResult().get(i), which the category click relies on.
     */
    @Override
    public void subjectSuccess(SubjectRet data) {
        datas = data;
        for (int i = 0; i < data.getResult().size(); i++) {
            categoryAdapter.add(data.getResult().get(i).getCategory());
        }
        rvListBig.requestLayout();
    }

    @Override
    public void subjectFail(String msg) {
        // Without categories no row can get a rate, so the screen closes.
        Toasts.showShort(this, msg);
        finish();
    }

    @Override
    public void uploadSuccess(UploadRet data, String path) {

    }

    @Override
    public void uploadFail(String msg, String path) {
        // Only shows the message; the image uploads in stsTokenSuccess report their failures
        // through the handler instead.
        Toasts.showShort(this, msg);
    }

    /**
     * Uploads the two ID images one after another with the same token. The first pass sends the
     * front image, switches path to "backPath" and calls itself again. The second pass sends the
     * back image and then submits the application with both object keys. Each upload runs on its
     * own thread. Only a status of 200 moves on; any other status or a failed upload posts 12581.
     */
    @Override
    public void stsTokenSuccess(StsTokenRet data) {
            if (path.equals("frontPath")) {
                // A new object key is made for each upload, so a retried submission never reuses
                // the previous keys.
                frontPaths = BuildData.buildImageUrl();
                paths = frontPaths;
                filePath = frontPath;
            } else {
                backPaths = BuildData.buildImageUrl();
                paths = backPaths;
                filePath = backPath;
            }
            OSSStsTokenCredentialProvider credentialProvider =
                    new OSSStsTokenCredentialProvider(data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken());
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
            conf.setSocketTimeout(15 * 1000); // socket超时15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
            conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
            // A new client is built for each image from the token's key id, secret and security
            // token.
            OSS oss = new OSSClient(getApplicationContext(), BaseData.OSS_ENDPOINT, credentialProvider, conf);
            PutObjectRequest putObjectRequest = new PutObjectRequest("zzkjoss", paths, filePath);
            // The blocking putObject runs off the main thread; for the front image, the recursive
            // call for the back image also runs from this thread and starts another one.
            new Thread(() -> {
            try {
                PutObjectResult putObjectResult = oss.putObject(putObjectRequest);
                if (putObjectResult.getStatusCode() == 200) {
                    if (path.equals("frontPath")) {
                        path = "backPath";
                        // The same token data is passed back in, so the back image is sent without
                        // asking for a new token.
                        stsTokenSuccess(data);
                    }else{
                        // Both keys are set only after the back upload returns 200, so the front
                        // key is already set too.
                        this.data.setSellerCertFront("https://invoice-files.example/"+frontPaths);
                        this.data.setSellerCertBack("https://invoice-files.example/"+backPaths);
                        presenter.invoiceApply(this.data);
                    }
                }else {
                    Message message = new Message();
                    message.what = 12581;
                    handler.sendMessage(message);
                }
                // These logs run after any returned status, not only 200.
                Log.d("PutObject", "UploadSuccess");
                Log.d("ETag", putObjectResult.getETag());
                Log.d("RequestId", putObjectResult.getRequestId());
            } catch (ClientException e) {
                // 本地异常，如网络异常等
                e.printStackTrace();
                // Network or other client-side failures post 12581, so the handler hides the
                // loading dialog and shows the upload error.
                handler.sendEmptyMessage(12581);
            } catch (ServiceException e) {
                // 服务异常
                Log.e("RequestId", e.getRequestId());
                Log.e("ErrorCode", e.getErrorCode());
                Log.e("HostId", e.getHostId());
                Log.e("RawMessage", e.getRawMessage());
                handler.sendEmptyMessage(12581);
            }
            }).start();

    }

    @Override
    public void stsTokenFail(String msg) {
        // The handler is never reached on this path, so the loading dialog is hidden here before
        // the error toast.
        hideProgress();
        Toasts.showShort(this, "上传出错，请稍后再试");
    }

    @Override
    public void showError(String msg) {

    }
}
