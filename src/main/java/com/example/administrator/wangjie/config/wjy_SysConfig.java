/*
 * Holds the client's server endpoint table as public static final String constants, grouped under
 * comment headers for login, address, courier, recipient, large-item line, order, payment,
 * reminder and partner calls. Endpoint values take three forms: host-free paths starting with
 * /br/, paths joined to SERVER_HOST_ADDRESS_YOU by string concatenation, and full URLs written out
 * as literals. Every value is a compile-time constant, so javac folds the concatenations and
 * copies the strings into each class that reads them. An edit here reaches those classes only
 * after they are recompiled. Nothing here is mutable, and no call order applies.
 */
package com.example.administrator.wangjie.config;

/**
 * Every member is static, so code reads the values as wjy_SysConfig.NAME without creating an
 * instance.
 */
public class wjy_SysConfig {

    /**
     * 接口秘钥
     */
    public static final String WJY_KEY                      = "PLACEHOLDER_API_KEY";

    /**
     * Base for the concatenated entries. SERVER_getReceiveAddressList, for example, compiles to
     * this host followed by /br/receiveAddress/list. The literal full URLs further down repeat the
     * host text instead of referring to this field, so changing it leaves those literals as they
     * are.
     */
    public static final String SERVER_HOST_ADDRESS_YOU = "https://api.delivery.example";
    /**
     * A second base with its own scheme and port. The host-free paths below carry no host, so any
     * base a caller picks is simply put in front of them.
     */
    public static final String SERVER_HOST_ADDRESS_YOU_hou = "http://192.168.0.114:8083";


    /**
     * 打开应用默认H5页面
     */
    public static final String WJY_HOU_rule                 = "/business/share/rule";


    /**
     * 登录
     */
    public static final String WJY_LOGIN                            = "/br/login/youLogin";
    /**
     * Host-free like the login path above, so a base must be put in front of it to form a request
     * URL.
     */
    public static final String WJY_LOGOUT                           = "/br/login/logout";
    /**
     * 获取验证码
     * */
    public static final String WJY_CODE_SEND                        = "/br/code/send";
    /**
     * Holds the same path as WJY_CODE_SEND. The two are separate constants, so editing one does
     * not change the other.
     */
    public static final String WJY_codesend                         = "/br/code/send";
    /**
     * Belongs to the same /br/code controller as the two send entries, which differ from it only
     * in the last segment.
     */
    public static final String WJY_checkValidateCode                = "/br/code/checkValidateCode";


    /**
     * 上位机app地址
     * */
    public static final String SERVER_getReceiveAddresSave          =SERVER_HOST_ADDRESS_YOU+"/br/receiveAddress/save";
    /**
     * These address-book entries are already full URLs because the host is joined in at compile
     * time. Putting a base in front of them again would repeat the host.
     */
    public static final String SERVER_getReceiveAddressList         =SERVER_HOST_ADDRESS_YOU+"/br/receiveAddress/list";
    public static final String SERVER_getReceiveAddressDelete       =SERVER_HOST_ADDRESS_YOU+"/br/receiveAddress/delete";
    public static final String SERVER_getDefaultAddress             =SERVER_HOST_ADDRESS_YOU+"/br/receiveAddress/getDefaultAddress";



    /** 移动端 限制条件*/
    public static final String WJYKD_hall_list                      ="/br/order/courier/listWithOrderHall";//揽货大厅
    /**
     * The hall listing on the line above and listWithOrderHallOther further down are two other
     * list variants of the same /br/order/courier controller.
     */
    public static final String WJYKD_list                           ="/br/order/courier/list";//查询物品收取任务列表
    public static final String WJYKD_getNumber                      ="/br/depositCash/getNumber";
    public static final String WJYKD_getDetail                      ="/br/order/courier/getDetail";
    public static final String WJYKD_getSecondFee                   ="/br/order/courier/getSecondFee";//计算刷新价格（分配后调用）
    public static final String WJYKD_receivingOrder                 ="/br/order/courier/receivingOrder";//接单
    public static final String WJYKD_cannotCollect                  ="/br/order/courier/cannotCollect";//不能收取
    public static final String WJYKD_receivingChange                ="/br/order/courier/receivingChange";//转交
    /**
     * Courier-side member of the spread-price group. applySpreadPrice and cancelSpreadPrice are
     * also here, and the /br/order/sender agreeSpreadPrice and calculateFeeSpreadPrice paths in
     * the order block form the sender side.
     */
    public static final String WJYKD_raisePrice                     ="/br/order/courier/raisePrice";//加价
    public static final String WJYKD_applySpreadPrice               ="/br/order/courier/applySpreadPrice";
    /**
     * The sender-side counterpart is WJY_agreeDelayed in the order block. The hour and section
     * lists under /br/config a few lines down belong to the same delay feature.
     */
    public static final String WJYKD_applyDelayed                   ="/br/order/courier/applyDelayed";//申请延时
    public static final String WJYKD_getSpecialLineMyPageData        ="/br/courier/specialLine/getSpecialLineMyPageData";//我的揽件
    public static final String WJYKD_getAddSpecialLinePageData       ="/br/courier/specialLine/getAddSpecialLinePageData";//添加专线数据
    /**
     * Sits under /br/specialLineSite, not /br/courier/specialLine like its neighbours. The get,
     * list, save and getMulti calls of the same controller are further down.
     */
    public static final String WJYKD_specialLineSitedelete           ="/br/specialLineSite/delete";
    /**
     * A literal full URL, so it is used as written and ignores SERVER_HOST_ADDRESS_YOU, unlike the
     * host-free paths around it.
     */
    public static final String WJYKD_specialLinerejectOrder          ="https://api.delivery.example/br/courier/specialLine/rejectOrder";//拒绝接单
    /**
     * Also a complete literal URL. Its path has a /new/ segment before receiveOrder, while the
     * rejectOrder path above has none.
     */
    public static final String WJYKD_specialLinereceiveOrder         ="https://api.delivery.example/br/courier/specialLine/new/receiveOrder";//接单(同意)
    public static final String WJYKD_reduceDutyBack                  ="/br/order/courier/reduceDutyBack";//减责查询
    public static final String WJYKD_applyCollect                   ="/br/order/courier/applyCollect";//申请揽件
    public static final String WJYKD_applyDelivery                   ="/br/order/courier/applyDelivery";
    public static final String WJYKD_courierBack                    ="/br/order/courier/courierBack";//查询首页快递员详情显示
    public static final String WJYKD_question                       ="/br/order/faq/question";
    public static final String WJYKD_listWithCourier                ="/br/order/faq/listWithCourier";
    public static final String WJYKD_listWithOrderHallOther         ="/br/order/courier/listWithOrderHallOther";//竞价订单
    /**
     * The courier and sender listWithHandle URLs differ only in the controller segment, courier
     * versus sender. Both are complete literals.
     */
    public static final String WJYKD_COURIER_LISTWITHHANDLE        ="https://api.delivery.example/br/order/courier/listWithHandle";//首页进行中订单
    public static final String WJYKD_LISTWITHHANDLE                 ="https://api.delivery.example/br/order/sender/listWithHandle";//会员首页进行中
    public static final String WJYKD_getShareInfoCourier            ="/br/config/getShareInfoCourier";//分享信息（活动规则）
    public static final String WJYKD_getApplyDelayedSectionHour    ="/br/config/getApplyDelayedSectionHour";//时间
    public static final String WJYKD_getApplyDelayedSectionList    ="/br/config/getApplyDelayedSectionList";//时间分间间隔时间
    /**
     * Sits in the same /br/courier/specialLine controller as checkSite on the next line and as the
     * list, getDetail and save paths below.
     */
    public static final String WJYKD_checkReceiveOrder              ="/br/courier/specialLine/checkReceiveOrder";//是否可以接单
    public static final String WJYKD_specialLineCheckSite           ="/br/courier/specialLine/checkSite";
    public static final String WJYKD_getCenterCourierData          ="/br/courier/getCenterCourierData";//个人中心数据
    public static final String WJYKD_iAmCourier                    ="/br/courier/iAmCourier";//是否是快递员
    public static final String WJYKD_cancelSpreadPrice             ="/br/order/courier/cancelSpreadPrice";//取消加价
    public static final String WJYKD_applyServiceInDelivery        ="/br/order/courier/applyServiceInDelivery";//参与1公里递送服务
    public static final String WJYKD_applyServiceInCollect        ="/br/order/courier/applyServiceInCollect";
    public static final String WJYKD_checkErrorFree               ="/br/order/courier/checkErrorFree";//参与揽件服务的消息提醒
    public static final String WJYKD_getSetWayCollectSwitch       ="/br/config/getSetWayCollectSwitch";
    public static final String WJYKD_getSpecialLineShareInfo      ="/br/config/getSpecialLineShareInfo";//专线分享
    public static final String WJYKD_specialLinelist                ="/br/courier/specialLine/list";//专线列表
    /**
     * Courier-side detail. The sender-side special-line detail is WJY_specialLinegetDetail under
     * /br/sender/specialLine, and the plain order detail is WJYKD_getDetail under
     * /br/order/courier.
     */
    public static final String WJYKD_specialLinegetDetail           ="/br/courier/specialLine/getDetail";//订单详情
    public static final String WJYKD_orderRemindget                 ="/br/courier/orderRemind/get";//获取是否打开专线消息
    public static final String WJYKD_orderRemindsave                ="/br/courier/orderRemind/save";//打开关闭专线消息
    public static final String WJYKD_changeService                  ="/br/courier/orderRemind/changeService";
    /**
     * receivePath and commonReceivePath are separate controllers that both expose getSingle and
     * save. The constant names, not the action names, tell these calls apart.
     */
    public static final String WJYKD_receivePathgetSingle           ="/br/courier/receivePath/getSingle";//获取单点单线配置信息
    public static final String WJYKD_receivePathlist                ="/br/courier/receivePath/list";
    public static final String WJYKD_specialLinesave                ="/br/courier/specialLine/save";//保存订单
    /**
     * Same save action as the line above but under a simulation segment. The matching detail read
     * is WJY_specialLineSimulationDetail in the payment block.
     */
    public static final String WJYKD_specialLinesave_simulation     ="/br/courier/specialLine/simulation/save";//保存订单
    public static final String WJYKD_receivePathsave                ="/br/courier/receivePath/save";//单点单线路设置保存
    public static final String WJYKD_getSingle                      ="/br/courier/commonReceivePath/getSingle";//单点单线路设置查询
    public static final String WJYKD_PathSetPageData                ="/br/courier/commonReceivePath/getPathSetPageData";
    public static final String WJYKD_commonReceivePathsave         ="/br/courier/commonReceivePath/save";//常用路线设置保存
    public static final String WJYKD_getSwitchFlag                 ="/br/courier/commonReceivePath/getSwitchFlag";//是否打开常用路线
    public static final String WJYKD_setSwitchFlag                 ="/br/courier/commonReceivePath/setSwitchFlag";//打开关闭常用路线配置
    public static final String WJYKD_receivedeleteSingle            ="/br/courier/receivePath/deleteSingle";//删除路线
    /**
     * Uses the WJY_ prefix although the block otherwise uses WJYKD_. The delete and list calls
     * here share the receiveOrderRemindPath controller with the save path a few lines down.
     */
    public static final String WJY_receiveOrderRemindPathdelete    ="/br/courier/receiveOrderRemindPath/delete";//删除接单提醒路径
    public static final String WJY_receiveOrderRemindPathlist      ="/br/courier/receiveOrderRemindPath/list";
    /**
     * receiveOrderRemind holds page data, change and saveTime, while receiveOrderRemindPath holds
     * the path list, save and delete. Keep the two controllers apart when editing.
     */
    public static final String WJYKD_receiveOrderRemindgetPageData ="/br/courier/receiveOrderRemind/getPageData";//获取接单提醒信息
    public static final String WJYKD_receiveOrderRemindgetPagechange="/br/courier/receiveOrderRemind/change";
    public static final String WJYKD_receiveOrderRemindPathsave    ="/br/courier/receiveOrderRemindPath/save";//保存路径
    public static final String WJYKD_receiveOrderRemindgetPagesaveTime="/br/courier/receiveOrderRemind/saveTime";//设置时间
    public static final String WJYKD_saveHeadImage    ="/br/realPersonAuth/saveHeadImage";//保存头像
    /**
     * Both dialog entries are literal full URLs with a /new/ segment, one to save and one to read
     * the dialog content.
     */
    public static final String WJYKD_dialogHidden     ="https://api.delivery.example/br/dialogHidden/new/save";//保存提示弹窗
    public static final String WJYKD_getDialogContent ="https://api.delivery.example/br/dialogHidden/new/getDialogContent";//获取提示弹窗数据
    public static final String WJYKD_getRealPersonAuthPassPageData="/br/realPersonAuth/getRealPersonAuthPassPageData";
    public static final String WJYKD_specialLinediagnoseSpecialLine="/br/courier/specialLine/diagnoseSpecialLine";
    public static final String WJYKD_getConfigDepositCash    ="/br/config/getConfigDepositCash";
    public static final String WJYKD_getReceiveRealSwitch     ="/br/config/getReceiveRealSwitch";
    /**
     * getMulti, get, list and save here, together with the delete entry further up, make up the
     * whole /br/specialLineSite group.
     */
    public static final String WJYKD_getMulti                ="/br/specialLineSite/getMulti";
    public static final String WJYKD_specialLineSiteget    ="/br/specialLineSite/get";
    public static final String WJYKD_specialLineSitelist   ="/br/specialLineSite/list";
    public static final String WJYKD_specialLineSitesave  ="/br/specialLineSite/save";
    /**
     * The depositCash group is list, recharge, share, getShareCode and extract, plus getNumber
     * near the top of the block.
     */
    public static final String WJYKD_depositCashlist      ="/br/depositCash/list";
    public static final String WJYKD_recharge             ="/br/depositCash/recharge";
    public static final String WJYKD_share                ="/br/depositCash/share";
    public static final String WJYKD_getShareCode         ="/br/depositCash/getShareCode";
    /**
     * Lives under /br/index, not the /br/order/courier hall paths above.
     */
    public static final String WJYKD_listOrderHall        ="/br/index/listWithIndexOrderHallPage";
    public static final String WJYKD_extract            ="/br/depositCash/extract";
    public static final String WJYKD_specialLinedelete   ="/br/courier/specialLine/delete";
    public static final String WJYKD_getSettingWayCollect   ="/br/order/courier/getSettingWayCollect";
    public static final String WJYKD_noSettingWayCollect   ="/br/order/courier/noSettingWayCollect";
    /**
     * A second address family. These /br/address paths are host-free, while the /br/receiveAddress
     * entries near the top already include the host.
     */
    public static final String WJYKD_getAddress   ="/br/address/getAddress";
    public static final String WJYKD_listAddress   ="/br/address/listAddress";
    public static final String WJYKD_save   ="/br/address/save";
    public static final String WJYKD_updateDefault   ="/br/address/updateDefault";
    public static final String WJYKD_delete   ="/br/address/delete";
    /**
     * Despite the name, this holds the placeOrder path without a /new/ segment. WJY_placeOrder
     * further down holds the /new/ one.
     */
    public static final String WJY_placeOrder_new                   ="/br/sender/specialLine/placeOrder";//保存订单
    /**
     * The /new/ variant of the config call WJYKD_getSpecialLineShareInfo above. The two paths
     * differ only by that segment.
     */
    public static final String WJYKD_new_getSpecialLineShareInfo      ="/br/config/new/getSpecialLineShareInfo";//专线分享
    /**
     * A literal full URL for the courier special-line page data, with a /new/ segment.
     */
    public static final String WJYKD_getReceiveOrderPageData          ="https://api.delivery.example/br/courier/specialLine/new/getReceiveOrderPageData";//专线首页数据新
    /**
     * Its trailing note matches the one on WJYKD_hall_list, but the path goes to
     * /br/index/listMyReceive, a different controller.
     */
    public static final String WJYKD_listMyReceive          ="/br/index/listMyReceive";//揽货大厅
    public static final String WJYKD_getMonth                ="/br/incomeRecord/getMonth";
    public static final String WJYKD_saveMemberLocationRecord  ="/br/index/saveMemberLocationRecord";//记录地址信息
    /**
     * Courier-side progress, delivery, collect and urge calls. The sender side uses
     * WJY_getProgress and the confirmDelivery and confirmCollect paths under /br/order/sender.
     */
    public static final String WJYKD_getProgress              ="/br/order/courier/getProgress";
    public static final String WJYKD_delivery              ="/br/order/courier/delivery";
    public static final String WJYKD_collect              ="/br/order/courier/collect";
    public static final String WJYKD_collectUrge             ="/br/order/courier/collectUrge";
    public static final String WJYKD_deliveryUrge             ="/br/order/courier/deliveryUrge";
    public static final String WJY_getApplyCarAttachPageData = "/br/carAuth/getApplyCarAttachPageData";
    /**
     * Despite the save wording, this points to the pay controller's applyCarAttachPay. The page
     * data on the line above comes from /br/carAuth.
     */
    public static final String WJY_saveCarAttach             = "/br/pay/applyCarAttachPay";
    public static final String WJY_listProvince             = "/br/guideArea/listProvince";
    public static final String WJY_listSub             = "/br/guideArea/listSub";
    public static final String WJY_getMyReceiveProgressData = "/br/index/getMyReceiveProgressData";
    public static final String WJYKD_getConfig = "/br/order/faq/getConfig";//客诉页面的信息


    /** 收件人app接口*/
    public static final String WJY_LIST_WITH_PAGE               =SERVER_HOST_ADDRESS_YOU+"/br/score/listWithPage";//积分分页查询
    /**
     * The /br/score entries are joined to the host, so they are full URLs. The exchangeBid score
     * call further down is a literal URL instead.
     */
    public static final String WJY_GET_EXCHANGE_PAGE_DATA       =SERVER_HOST_ADDRESS_YOU+"/br/score/getExchangePageData";
    public static final String WJY_GET_SIGN_INPAGEDATA          =SERVER_HOST_ADDRESS_YOU+"/br/score/getSignInPageData";
    public static final String WJY_SIGN_IN                      =SERVER_HOST_ADDRESS_YOU+"/br/score/signIn";
    /**
     * Sender and courier counts come from two separate faq paths that differ only in the suffix
     * after getNumberWith.
     */
    public static final String WJY_getNumberWithSender          ="/br/order/faq/getNumberWithSender";
    public static final String WJY_getNumberWithCourier        ="/br/order/faq/getNumberWithCourier";
    public static final String WJY_listWithSender              ="/br/order/faq/listWithSender";
    public static final String WJY_answer                      ="/br/order/faq/answer";
    public static final String  WJY_listOrderImage             ="/br/order/sender/listOrderImage";
    public static final String  WJY_getUsable                  ="/br/order/faq/getUsable";
    /**
     * A literal full URL, unlike the host-free recipient paths around it.
     */
    public static final String WJY_getSelectRolePageData      ="https://api.delivery.example/br/config/getSelectRolePageData";
    public static final String  WJY_getSendPageData             ="/br/sender/getSendPageData";
    public static final String  WJY_listDictOrderQuestion       ="/br/order/faq/listDictOrderQuestion";
    public static final String  WJY_getSendUpPageData           ="/br/sender/getSendUpPageData";
    /**
     * The /new/ variant. WJY_getH5Page further down holds /br/config/getH5Page without that
     * segment.
     */
    public static final String  WJY_newgetH5Page                ="/br/config/new/getH5Page";//获取服务协议
    public static final String  WJY_getReferrerDetail           ="/br/sender/getReferrerDetail";//推荐人信息
    public static final String  WJY_getCenterSenderData         ="/br/sender/getCenterSenderData";//个人中心
    /**
     * A complete literal URL for the sender save call. The sender list, detail and progress paths
     * just below are host-free.
     */
    public static final String  WJY_save                       ="https://api.delivery.example/br/order/sender/save";//提交订单
    public static final String  WJY_getWithdrawPageData        ="/br/courier/withdraw/getWithdrawPageData";
    public static final String  WJY_withdrawsave               ="/br/courier/withdraw/save";
    /**
     * The coupon page data is a literal URL with /new/. The coupon bidPay path near the invoice
     * entries is host-free.
     */
    public static final String  WJY_getPageData                ="https://api.delivery.example/br/discountCoupon/new/getPageData"; //优惠券列表
    public static final String WJY_list                         ="/br/order/sender/list";
    public static final String WJY_getDetail                    ="/br/order/sender/getDetail";
    public static final String WJY_getProgress                  ="/br/order/sender/getProgress";
    public static final String  WJY_getShareInfoSender         ="/br/config/getShareInfoSender";//分享信息
    /**
     * Concatenated with the host, so it is a full URL, unlike the config path on the next line.
     */
    public static final String  WJY_calculateSpecialLineOrderFee         =SERVER_HOST_ADDRESS_YOU+"/br/sender/specialLine/calculateSpecialLineOrderFee";//大件专线计算
    public static final String WJY_listSpecialLineSendTypeConfig   ="/br/config/listSpecialLineSendTypeConfig";//送件方式

    public static final String WJY_openWangJieWallet   ="/br/member/openWangJieWallet";
    public static final String WJY_getOpenWangJieWalletPageData   ="/br/member/getOpenWangJieWalletPageData";

    /** 大件专线*/
    public static final String WJY_judgeWay         ="/br/order/sender/judgeWay";
    public static final String WJY_listConfigGoodsType          ="/br/config/listConfigGoodsType";
    public static final String WJY_listPackageType             ="/br/config/listPackageType";
    /**
     * Two different controllers share the raisePriceSendOrder action, /br/pay here and
     * /br/order/sender on the next line.
     */
    public static final String WJY_payRaisePriceSendOrder       ="/br/pay/raisePriceSendOrder";
    public static final String WJY_raisePriceSendOrder         ="/br/order/sender/raisePriceSendOrder";
    public static final String WJY_senderBack              ="/br/order/sender/senderBack";
    public static final String WJY_specialLineCollect         ="/br/collect/specialLineCollect";
    public static final String WJY_listCollect                ="/br/sender/specialLine/listCollect";
    /**
     * Shares the /br/sender/specialLine controller with the two placeOrder paths, one with and one
     * without /new/.
     */
    public static final String WJY_check_place_order          ="/br/sender/specialLine/checkPlaceOrder";
    public static final String WJY_deleteTitle              ="/br/companyInvoice/deleteTitle";
    public static final String WJY_specialLinegetDetail        ="/br/sender/specialLine/getDetail";
    public static final String WJY_deleteSenderAddress   ="/br/order/sender/deleteSenderAddress";
    /**
     * Concatenated with the host, as is calculateDeliveryTime two lines down. The invoice title
     * paths in between are host-free.
     */
    public static final String WJY_getFindSpecialLinePageData   =SERVER_HOST_ADDRESS_YOU+"/br/sender/specialLine/new/getFindSpecialLinePageData";
    public static final String WJY_listTitle     ="/br/companyInvoice/listTitle";
    /**
     * Full URL through concatenation with a /new/ segment. calculateFee in the order block also
     * has /new/ but is host-free.
     */
    public static final String calculateDeliveryTime            =SERVER_HOST_ADDRESS_YOU+"/br/order/sender/new/calculateDeliveryTime";
    public static final String WJY_updateRoleType        ="/br/member/updateRoleType";
    public static final String WJY_getStatus        ="/br/realPersonAuth/getStatus";
    public static final String WJY_getTitle        ="/br/companyInvoice/getTitle";
    /**
     * Cancel and its page data both sit under /br/member and differ only in the final segment.
     */
    public static final String WJY_CANCEL = "/br/member/cancel";
    public static final String WJY_CANCEL_PAGE_DATA = "/br/member/getMemberCancelPageData";

    /** 用户端接口*/
    public static final String WJY_wangJiegetIndexData              ="/br/index/getIndexData";
    public static final String WJY_checkOrderStatus                 ="/br/message/checkOrderStatus";
    public static final String WJY_messageread                      ="/br/message/read";
    /**
     * The three message list pages share the /br/message/new prefix and end in listPage. The read
     * and point calls in the same group have no /new/.
     */
    public static final String WJY_receiveOrderlist                 ="/br/message/new/receiveOrder/listPage";//接单消息列表
    public static final String WJY_specialLinelist                  ="/br/message/new/specialLine/listPage";//大件专线消息列表
    public static final String  WJY_remindlist                      ="/br/message/new/remind/listPage";//提醒消息列表
    /**
     * The status check and the sender update on the next line are literal full URLs among
     * host-free message and index paths.
     */
    public static final String WJY_Order_checkWaitReceiveStatus     ="https://api.delivery.example/br/order/courier/checkWaitReceiveStatus";//校验快递员定时调价雷打不动订单状态
    public static final String WJY_Order_update                     ="https://api.delivery.example/br/order/sender/update";
    public static final String WJY_getPoint                         ="/br/message/getPoint";//下单点
    /**
     * Save, list and delete of sender addresses use /br/order/sender/..., separate from both the
     * /br/address and /br/receiveAddress families.
     */
    public static final String WJY_SAVESENDERADDRESS                ="/br/order/sender/saveSenderAddress";//保存讯拉贴
    public static final String WJY_listSenderAddress                ="/br/order/sender/listSenderAddress";//查询讯拉贴
    public static final String WJY_judgeValuationType               ="/br/order/sender/judgeValuationType";//首页发布订单判断
    public static final String WJY_cancelWait                       ="/br/sender/specialLine/cancelWait";
    public static final String WJY_getCustomerSuperDetail           ="/br/sender/getCustomerSuperDetail";//讯拉贴
    public static final String WJY_listIndexCity                    ="/br/index/listIndexCity";
    /**
     * The start-image and popup entries share the /br/advertisement controller.
     */
    public static final String WJY_getAppStartImage                 ="/br/advertisement/getAppStartImage";//获取app启动页的广告图
    public static final String WJY_listIntoPopupAdvertisement       ="/br/advertisement/listIntoPopupAdvertisement";//登入后弹出的广告弹窗图
    public static final String WJY_writeTime                        ="/br/index/writeTime";
    public static final String WJ_getIndexDailyDynamicData          ="/br/index/getIndexDailyDynamicData";//获取快递数量
    public static final String WJY_informationlist                  ="/br/information/list";
    public static final String WJY_informationgetShareInfo          ="/br/information/getShareInfo";
    /**
     * The three pay-password calls nest one level deeper than other member paths, under
     * /br/member/balance/payPassword.
     */
    public static final String WJY_payPasswordset                         ="/br/member/balance/payPassword/set";//设置密码
    public static final String WJY_payPasswordwhether                     ="/br/member/balance/payPassword/whether";//判断是否设置密码
    public static final String WJY_payPasswordcheck                       ="/br/member/balance/payPassword/check";//检验密碼
    public static final String WJY_invoicePay                       ="/br/pay/invoicePay";
    public static final String WJY_problemFeedbacklist              ="/br/wangJie/problemFeedback/list";
    /**
     * Uses the WJ_ prefix. Its path is the save action of the same problemFeedback controller that
     * serves the list on the line above.
     */
    public static final String WJ_save                              ="/br/wangJie/problemFeedback/save";





    /**订单接口*/
    public static final String WJY_addTime                          ="/br/order/sender/addTime";
    /**
     * A literal full URL, while the other sender order calls in this block are host-free paths.
     */
    public static final String WJY_Order_checkBid                   ="https://api.delivery.example/br/order/sender/checkBid";
    public static final String calculateFee                         ="/br/order/sender/new/calculateFee";
    public static final String WJY_checkComplaint                   ="/br/order/sender/checkComplaint";//查询是否可以申请责任汇报
    public static final String WJY_complaint                        ="/br/order/sender/complaint";
    public static final String WJY_agreeSpreadPrice                 ="/br/order/sender/agreeSpreadPrice";//同意加价
    public static final String calculateFeeSpreadPrice              ="/br/order/sender/calculateFeeSpreadPrice";//计算加价价格
    public static final String WJY_agreeDelayed                     ="/br/order/sender/agreeDelayed";//接受延时
    public static final String WJY_reward                 ="/br/order/sender/reward";//加小费
    public static final String WJY_confirmDelivery                 ="/br/order/sender/confirmDelivery";
    public static final String WJY_confirmCollect                 ="/br/order/sender/confirmCollect";
    /**
     * Single and multiple image uploads share /br/upload and differ only in the last segment.
     */
    public static final String WJY_uploadSingle                ="/br/upload/uploadSingle";//单图片上传
    public static final String WJY_uploadMulti                 ="/br/upload/uploadMulti";//多图片上传

    /**支付接口*/
    public static final String WJY_applyLittleCarAttachPay           ="/br/pay/applyLittleCarAttachPay";//保存车接口
    /**
     * The pay paths here are host-free. specialLinePlaceOrderPay further down is a literal URL
     * with /new/.
     */
    public static final String WJY_prePay     = "/br/pay/prePay";
    public static final String WJY_orderAfterPay     = "/br/pay/orderAfterPay";
    public static final String WJY_getForAnotherShareInfo     = "/br/pay/getForAnotherShareInfo";
    public static final String WJY_confirmCollectPay     = "/br/pay/confirmCollectPay";
    public static final String WJY_orderRaiseFeePay     = "/br/pay/orderRaiseFeePay";
    /**
     * Sits under /br/pushBindRelation, apart from the pay controller around it.
     */
    public static final String WJY_bindRelation             ="/br/pushBindRelation/bindRelation";
    /**
     * Detail read for the simulation flow whose save is WJYKD_specialLinesave_simulation in the
     * courier block.
     */
    public static final String WJY_specialLineSimulationDetail      ="/br/courier/specialLine/simulation/getDetail";

    /**提醒接口*/
    public static final String WJYAPPLY_memberSwitchGetPushSetPageData   ="/br/memberSwitch/getPushSetPageData";//获取设置
    /**
     * Works with the getPushSetPageData read on the line before. Both are under /br/memberSwitch.
     */
    public static final String WJYAPPLY_memberSwitchGetPushChange        ="/br/memberSwitch/change";//修改按钮推送开关
    public static final String WJY_listIndexRoll       ="/br/index/listIndexRoll";
    public static final String WJY_getData       ="/br/my/getData";
    public static final String WJY_getAboutWangJiePageData           ="/br/my/getAboutWangJiePageData";//查询关于页面信息


    /**
     * Invoice configuration comes from /br/config, while title and invoice-info calls use
     * /br/companyInvoice.
     */
    public static final String WJY_getCompanyInvoiceConfig       = "/br/config/getCompanyInvoiceConfig";
    public static final String WJY_getMakeInvoiceInfo     = "/br/companyInvoice/getMakeInvoiceInfo";
    public static final String WJY_saveTile       = "/br/companyInvoice/saveTile";
    /**
     * Points to /br/discountCoupon/bidPay under the coupon controller, not under /br/pay.
     */
    public static final String WJY_getbidPay       = "/br/discountCoupon/bidPay";



    /**
     * A literal URL under /br/share/sender. It is a separate endpoint from the
     * /br/config/getShareInfoSender path in the recipient block.
     */
    public static final String WJY_sender_getShareInfoSender          = "https://api.delivery.example/br/share/sender/getShareInfoSender";//寄件人分享


    public static final String WJY_getMemberInfo      = "/br/member/getMemberInfo";

    /**
     * Literal URLs and host-free paths alternate in this group, so check the form of each entry
     * before putting a base in front of it.
     */
    public static final String WJY_getSimulationSpecialPageData       = "https://api.delivery.example/br/courier/specialLine/simulation/getPlaceOrderPageData";
    public static final String WJY_specialLinePlaceOrderPay       = "https://api.delivery.example/br/pay/new/specialLinePlaceOrderPay";
    public static final String WJY_getH5Page       = "/br/config/getH5Page";
    public static final String WJY_getSpecialLinePlaceOrderPageData       = "https://api.delivery.example/br/sender/specialLine/new/getSpecialLinePlaceOrderPageData";
    public static final String WJY_placeOrder       = "/br/sender/specialLine/new/placeOrder";
    /**
     * The callback and the token call two lines down share /br/realPersonAuth with the status and
     * head-image paths elsewhere in this class.
     */
    public static final String WJY_aliVerifyCallBack       = "/br/realPersonAuth/aliVerifyCallBack";

    public static final String WJY_getAliVerifyToken       = "/br/realPersonAuth/getAliVerifyToken";
    public static final String WJY_checkWayHold       = "/br/order/sender/checkWayHold";


    /**
     * The gift activity read and the equipment save share /br/giftActivity. The gift share info is
     * read from /br/config.
     */
    public static final String WJY_getGiftActivity       = "/br/giftActivity/getGiftActivity";
    public static final String WJY_exchange_Bid       = "https://api.delivery.example/br/score/exchangeBid";
    public static final String WJY_saveGiftEquipment       = "/br/giftActivity/saveGiftEquipment";
    public static final String WJY_getGiftActivityShareInfo       = "/br/config/getGiftActivityShareInfo";
    public static final String WJY_getInviteNumberOpenRealSwitch       = "/br/config/getInviteNumberOpenRealSwitch";
    public static final String WJY_getRecommendTheme       = "/br/config/getRecommendTheme";
    /**
     * The partner entries split across /br/partner, /br/partnerActivityFee and
     * /br/partnerHelpOrder. The constant name alone does not show which controller is used.
     */
    public static final String WJYAPPLY_getCommissionSearchPageData       = "/br/partner/getCommissionSearchPageData";
    public static final String WJYAPPLY_partnerActivityFeelistWithPage       = "/br/partnerActivityFee/listWithPage";
    public static final String WJYAPPLY_partnerActivityFeegetActivityFeeDetail       = "/br/partnerActivityFee/getActivityFeeDetail";
    public static final String WJYAPPLY_partnerActivityFeegetVoucherImageDetail       = "/br/partnerActivityFee/getVoucherImageDetail";
    public static final String WJYAPPLY_partnerHelpOrdergetDetail       = "/br/partnerHelpOrder/getDetail";

    /**
     * Apply, address and remark-name updates, and commission page data all use the /br/partner
     * controller.
     */
    public static final String WJYAPPLY_partnerapply       = "/br/partner/apply";
    public static final String WJYAPPLY_updateAddress       = "/br/partner/updateAddress";
    public static final String WJYAPPLY_updateRemarkName       = "/br/partner/updateRemarkName";
    public static final String WJYAPPLY_getYouCommissionPageData       = "/br/partner/getYouCommissionPageData";


    /**
     * Car-auth page data and saveAuth share /br/carAuth, like the attach page-data paths near the
     * end of the courier block.
     */
    public static final String WJY_getApplyCarAuthPageData= "/br/carAuth/getApplyCarAuthPageData";
    public static final String WJY_getCarAuthPageData= "/br/carAuth/getCarAuthPageData";
    public static final String WJY_saveAuth       = "/br/carAuth/saveAuth";
    public static final String WJYAPPLY_getSurplusCommissionPageData       = "/br/partner/getSurplusCommissionPageData";
    public static final String WJY_getApplyLittleCarAttachPageData = "/br/carAuth/getApplyLittleCarAttachPageData";


    public static final String WJYAPPLY_addCustomer   = "/br/partner/addCustomer";
    public static final String WJYAPPLY_addPartner       = "/br/partner/addPartner";
    public static final String WJYAPPLY_saveRequest       = "/br/partner/saveRequest";
    /**
     * Despite the WJYAPPLY_ prefix, this path is under /br/config, not /br/partner.
     */
    public static final String WJYAPPLY_getConfigData       = "/br/config/getConfigData";
    public static final String WJYAPPLY_getYouCustomerPageData       = "/br/partner/getYouCustomerPageData";
    public static final String WJYAPPLY_getIndexData   = "/br/partner/getIndexData";
    public static final String WJYAPPLY_commissionToWallet =       "/br/partner/commissionToWallet";
    /**
     * A literal full URL, with tab characters in the declaration instead of spaces.
     */
    public static final String 		addIntroducer					="https://api.delivery.example/br/partner/addIntroducer";//推荐人填写

    /**
     * The customer, partner and commission page-data reads below all share the /br/partner
     * controller.
     */
    public static final String WJYAPPLY_getYouNotSendOrderCustomerPageData = "/br/partner/getYouNotSendOrderCustomerPageData";
    public static final String WJYAPPLY_getHelpCommissionPageData = "/br/partner/getHelpCommissionPageData";
    public static final String WJYAPPLY_getLinkPartnerCommissionPageData = "/br/partner/getLinkPartnerCommissionPageData";
    public static final String WJYAPPLY_getLinkPartnerPageData = "/br/partner/getLinkPartnerPageData";
    public static final String WJYAPPLY_getYouCustomerDetail = "/br/partner/getYouCustomerDetail";
    public static final String WJYAPPLY_getLinkPartnerDetail = "/br/partner/getLinkPartnerDetail";
    public static final String WJYAPPLY_partnerHelpOrdergetgetImage = "/br/partnerHelpOrder/getImage";
    public static final String WJYAPPLY_partnerHelpOrdersave= "/br/partnerHelpOrder/save";
    public static final String WJYAPPLY_partnerActivityFeesaveVoucher = "/br/partnerActivityFee/saveVoucher";
    public static final String WJYAPPLY_partnerActivityFeesavePlan = "/br/partnerActivityFee/savePlan";
    public static final String WJYAPPLY_getRankingAwardPageData = "/br/partner/getRankingAwardPageData";
    public static final String WJYAPPLY_listWithPage       = "/br/partnerHelpOrder/listWithPage";
    public static final String WJYAPPLY_getApplyPageData = "/br/partner/getApplyPageData";
    /**
     * A literal full URL for setting the referrer. The referrer detail read in the recipient block
     * is a host-free path.
     */
    public static final String setReferrer    ="https://api.delivery.example/br/sender/setReferrer";
    public static final String WJY_getOrderShareInfo    ="/br/config/getOrderShareInfo";//寄件分享信息

    /**
     * Both clickRecord entries, getFlag and save, are complete literal URLs.
     */
    public static final String WJYAPPLY_clickRecord_getFlag       = "https://api.delivery.example/br/clickRecord/getFlag";
    public static final String WJYAPPLY_clickRecord_save       = "https://api.delivery.example/br/clickRecord/save";
}
