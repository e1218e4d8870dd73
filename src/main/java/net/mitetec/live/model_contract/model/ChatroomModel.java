/*
 * Turns chatroom actions into remote calls. Each public method packs its arguments into a
 * string-keyed map with body, hands it to a Retrofit service interface fetched from the inherited
 * repository manager, and returns that service's Observable without subscribing to it or
 * transforming it. Room, user, red-bag, gift and draw-wheel endpoints each come from their own
 * service interface. Boolean parameters either pick between two paired endpoints that share one
 * body or are sent as a value under a setting key. Gift sends build a shared base map with gift
 * and then add recipients with toSeats or toUser.
 */
package net.mitetec.live.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomDrawWheelService;
import net.mitetec.live.api.service.ChatroomGiftService;
import net.mitetec.live.api.service.ChatroomRedBag;
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.contract.ChatroomDialogApi;
import net.mitetec.live.entity.ListRoomBgImagesResp;
import net.mitetec.live.entity.chatroom.BagExchangeSetting;
import net.mitetec.live.entity.chatroom.ChatroomTalkExtendTimeResp;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.entity.chatroom.ChatroomUserInfo;
import net.mitetec.live.entity.chatroom.ListNotFollowedInRoomResp;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.OpenBoxResp;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.RankInfo;
import net.mitetec.live.entity.chatroom.RoomSeatInfo;
import net.mitetec.live.entity.chatroom.SeatIncoming;
import net.mitetec.live.entity.chatroom.SeatUserInfoResp;
import net.mitetec.live.entity.chatroom.SeatValue;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.chatroom.TaskReportingResp;
import net.mitetec.live.entity.chatroom.TicketPricesResp;
import net.mitetec.live.entity.chatroom.draw.TurntableResp;
import net.mitetec.live.entity.chatroom.redbag.ChatroomPrizeDrawResultResp;
import net.mitetec.live.entity.chatroom.redbag.CurrentChatroomPrizeDrawResp;
import net.mitetec.live.entity.chatroom.redbag.JoinPrizeDrawResp;
import net.mitetec.live.entity.chatroom.redbag.OpenRedPacketResp;
import net.mitetec.live.entity.chatroom.rtc.LiveEndPageResp;
import net.mitetec.live.entity.user.AppUserInfoBasic;
import net.mitetec.live.entity.user.FollowSomeoneResp;
import net.mitetec.live.entity.user.Skill;
import net.mitetec.live.entity.user.UserEWallet;

/**
 * The room model: seats, heartbeat, leave, gifts, tickets, red bags and room switches. Seat
 * numbers sent to the server (seatSeq) are 1-based.
 */
public class ChatroomModel extends BaseModel implements ChatroomDialogApi {
    /**
     * ChatroomModel_Factory.newInstance calls this constructor. The manager passed here is the
     * only source of services for every method below.
     */
    public ChatroomModel(IRepositoryManager repositoryManager) {
        // The mRepositoryManager field that room(), user() and redBag() read is inherited from
        // BaseModel.
        super(repositoryManager);
    }

    /**
     * Looks the service up from the manager on each call instead of holding it in a field, so the
     * model keeps no service reference of its own.
     */
    private ChatroomService room() {
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class);
    }

    /**
     * Uses the same lookup as room(), for the user service that the profile, follow, wallet and
     * skill calls use.
     */
    private UserService user() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    /** Builds a request body from key, value pairs. */
    private static Map<String, Object> body(Object... keyValues) {
        // Each call makes a fresh map, so a body can be changed afterwards, as toSeats and toUser
        // do, without touching any other request.
        Map<String, Object> map = new HashMap<>();
        // Steps over pairs and stops when no value is left. body("roomId", 5, "seatSeq", 2) gives
        // {roomId=5, seatSeq=2}. With three arguments only the first pair is put, because at i = 2
        // the test 3 < 3 fails and the lone key is dropped. No arguments give an empty map, which
        // the list and wallet queries send.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // Each even position must hold a String, or the cast throws ClassCastException. A
            // repeated key keeps the later value, since HashMap.put replaces it. Values, including
            // null, go in as given.
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    // ---- session: seats, heartbeat, leave ----

    public Observable<BaseMessageWrapper<List<RoomSeatInfo>>> getRoomSeatInfo(int roomId) {
        // Every roomId-only request below has the same one-entry body; for example, roomId 7 sends
        // {roomId=7}.
        return room().getRoomSeatInfo(body("roomId", roomId));
    }

    public Observable<BaseMessageWrapper<TaskReportingResp>> taskReporting(int roomId) {
        return room().reportingService(body("roomId", roomId));
    }

    public Observable<BaseMessageWrapper> takeSeat(int roomId, int seatSeq) {
        // takeSeat and leaveSeat send identical bodies, so only the endpoint tells the server
        // which way the seat changes.
        return room().takeSeat(body("roomId", roomId, "seatSeq", seatSeq));
    }

    public Observable<BaseMessageWrapper> leaveSeat(int roomId, int seatSeq) {
        return room().leaveSeat(body("roomId", roomId, "seatSeq", seatSeq));
    }

    public Observable<BaseMessageWrapper> leaveChatroom(int roomId, int stay) {
        // stay is passed through unchanged as an int, and this layer gives it no meaning.
        return room().leaveChatroom(body("roomId", roomId, "stay", stay));
    }

    public Observable<BaseMessageWrapper<ListNotFollowedInRoomResp>> listNotFollowedInRoom(int roomId, List<Integer> userCodes) {
        // The userCodes list is put into the body as the same list object, with no check for empty
        // or null.
        return room().listNotFollowed(body("roomId", roomId, "userCodes", userCodes));
    }

    public Observable<BaseMessageWrapper> startLive(int roomId, int seatSeq) {
        // startLive pairs with stopLiveStreaming and is per seat, while startLiveRoom and stopLive
        // below take only the room. The service names cross over: startLive calls
        // startLiveStreaming, and startLiveRoom calls startLive.
        return room().startLiveStreaming(body("roomId", roomId, "seatSeq", seatSeq));
    }

    public Observable<BaseMessageWrapper> stopLiveStreaming(int roomId, int seatSeq) {
        return room().stopLiveStreaming(body("roomId", roomId, "seatSeq", seatSeq));
    }

    public Observable<BaseMessageWrapper> startLiveRoom(int roomId) {
        return room().startLive(body("roomId", roomId));
    }

    public Observable<BaseMessageWrapper> stopLive(int roomId) {
        return room().stopLive(body("roomId", roomId));
    }

    public Observable<BaseMessageWrapper<LiveEndPageResp>> getLiveEndPageInfo(int roomId) {
        return room().liveEndPage(body("roomId", roomId));
    }

    // ---- seat management ----

    public Observable<BaseMessageWrapper<RankInfo>> seatQueue(int roomId, int seatSeq) {
        // Joins the queue for a given seat. cancelSeatQue needs only the room, and removeSeatQue
        // names another user by userCode, so the three take different bodies.
        return room().seatQueue(body("roomId", roomId, "seatSeq", seatSeq));
    }

    public Observable<BaseMessageWrapper<RankInfo>> cancelSeatQue(int roomId) {
        return room().cancelSeatQue(body("roomId", roomId));
    }

    public Observable<BaseMessageWrapper> removeSeatQue(int roomId, int userCode) {
        return room().removeSeatQue(body("roomId", roomId, "userCode", userCode));
    }

    @Override
    public Observable<BaseMessageWrapper<List<SeatUserInfoResp>>> getSeatUserList(int roomId) {
        // Backed by the listSeatQue endpoint. getSeatUsers below is a second interface name for
        // this same call.
        return room().listSeatQue(body("roomId", roomId));
    }

    @Override
    public Observable<BaseMessageWrapper<List<SeatUserInfoResp>>> getSeatUsers(int roomId) {
        // Delegates instead of repeating the request, so a change to getSeatUserList also changes
        // this one.
        return getSeatUserList(roomId);
    }

    public Observable<BaseMessageWrapper> lockSeat(int roomId, int seatSeq, boolean lock) {
        Map<String, Object> map = body("roomId", roomId, "seatSeq", seatSeq);
        // Both branches send the same map and only the endpoint differs: lock true reaches
        // lockRoomSeat and false reaches unLockRoomSeat. blockSeat and muteSelf below follow the
        // same pattern.
        return lock ? room().lockRoomSeat(map) : room().unLockRoomSeat(map);
    }

    public Observable<BaseMessageWrapper> blockSeat(int roomId, int seatSeq, boolean block) {
        Map<String, Object> map = body("roomId", roomId, "seatSeq", seatSeq);
        return block ? room().blockRoomSeat(map) : room().unblockRoomSeat(map);
    }

    public Observable<BaseMessageWrapper> muteSelf(int roomId, int seatSeq, boolean mute) {
        Map<String, Object> map = body("roomId", roomId, "seatSeq", seatSeq);
        return mute ? room().muteMySelf(map) : room().unmuteMySelf(map);
    }

    public Observable<BaseMessageWrapper<ChatroomTalkExtendTimeResp>> preTalkExtendTime(int roomId, int seatSeq) {
        // Returns a ChatroomTalkExtendTimeResp for the seat. talkExtendTime below sends the same
        // body but returns an untyped wrapper.
        return room().preTalkExtendTime(body("roomId", roomId, "seatSeq", seatSeq));
    }

    public Observable<BaseMessageWrapper> talkExtendTime(int roomId, int seatSeq) {
        return room().talkExtendTime(body("roomId", roomId, "seatSeq", seatSeq));
    }

    public Observable<BaseMessageWrapper> guardSeat(int roomId, int seatSeq, int typeId) {
        // typeId is sent as a third key alongside roomId and seatSeq.
        return room().guardSeat(body("roomId", roomId, "seatSeq", seatSeq, "typeId", typeId));
    }

    public Observable<BaseMessageWrapper<List<SeatValue>>> loadSeatValues(int roomId) {
        // Loads per-seat values from the listSeatHeartbeat endpoint. clearHeartbeatCount targets
        // one seat, while switchHeartbeatScore sends open as a boolean for the whole room.
        return room().listSeatHeartbeat(body("roomId", roomId));
    }

    public Observable<BaseMessageWrapper> clearHeartbeatCount(int roomId, int seatSeq) {
        return room().cleanHeartbeatScore(body("roomId", roomId, "seatSeq", seatSeq));
    }

    public Observable<BaseMessageWrapper> switchHeartbeatScore(int roomId, boolean open) {
        return room().switchHeartbeatScore(body("roomId", roomId, "open", open));
    }

    // ---- room switches and settings ----

    public Observable<BaseMessageWrapper> updateSeatStatus(int roomId, boolean takeSeatFree) {
        // Unlike lockSeat, these switches send the boolean itself in the body under a key named
        // after the setting, to one endpoint for both states.
        return room().switchTakeSeatFree(body("roomId", roomId, "takeSeatFree", takeSeatFree));
    }

    public Observable<BaseMessageWrapper> updateScreenStatus(int roomId, boolean showScreen) {
        return room().switchShowScreen(body("roomId", roomId, "showScreen", showScreen));
    }

    public Observable<BaseMessageWrapper> updateScreenshotStatus(int roomId, boolean canScreenshot) {
        return room().switchCanScreenshot(body("roomId", roomId, "canScreenshot", canScreenshot));
    }

    public Observable<BaseMessageWrapper> updateVibeStatus(int roomId, boolean showVibe) {
        return room().switchShowVibe(body("roomId", roomId, "showVibe", showVibe));
    }

    public Observable<BaseMessageWrapper> switchTakeSeatAfterJoin(int roomId, boolean takeSeatAfterJoin) {
        return room().switchTakeSeatAfterJoin(body("roomId", roomId, "takeSeatAfterJoin", takeSeatAfterJoin));
    }

    public Observable<BaseMessageWrapper> updateTag(int roomId, int tagId) {
        return room().setTag(body("roomId", roomId, "tagId", tagId));
    }

    public Observable<BaseMessageWrapper> updateAvatar(int roomId, String avatar) {
        return room().changeRoomAvatar(body("roomId", roomId, "avatar", avatar));
    }

    public Observable<BaseMessageWrapper> updateDescription(int roomId, String description) {
        // The description goes out under the key content, not description.
        return room().chatroomSetRule(body("roomId", roomId, "content", description));
    }

    public Observable<BaseMessageWrapper> setRoomPwd(int roomId, String password) {
        // The password string is put into the body unchanged; this layer neither checks nor
        // encodes it.
        return room().setRoomPwd(body("roomId", roomId, "password", password));
    }

    public Observable<BaseMessageWrapper> changeRoomBgImage(int roomId, String bgImage) {
        return room().changeRoomBgImage(body("roomId", roomId, "bgImage", bgImage));
    }

    @Override
    public Observable<BaseMessageWrapper<List<ListRoomBgImagesResp>>> listRoomBgImages(int roomId) {
        return room().listRoomBgImages(body("roomId", roomId));
    }

    public Observable<BaseMessageWrapper> likeRoom(int roomId, int count) {
        // count is sent as given, so several likes can go in one request.
        return room().likeRoom(body("roomId", roomId, "count", count));
    }

    public Observable<BaseMessageWrapper> recommend(int roomId) {
        return room().recommend(body("roomId", roomId));
    }

    public Observable<BaseMessageWrapper<List<SeatIncoming>>> listSeatIncoming(int roomId) {
        return room().listSeatIncomingFull(body("roomId", roomId));
    }

    public Observable<BaseMessageWrapper<TurntableResp>> getRoomOpenedTurntable(int roomId) {
        // Uses the draw-wheel service directly instead of through a helper like room(), looking it
        // up anew on each call.
        return mRepositoryManager.obtainRetrofitService(ChatroomDrawWheelService.class).getRoomOpenedTurntable(body("roomId", roomId));
    }

    public Observable<BaseMessageWrapper<String>> textFilter(int roomId, String content) {
        // The filter result comes back as a String inside the wrapper.
        return room().textFilter(body("roomId", roomId, "content", content));
    }

    // ---- people ----

    @Override
    public Observable<BaseMessageWrapper<PageInfo<ChatroomUserInfo>>> getOnlineUserList(int roomId, int pageNo, int pageSize) {
        // pageNo and pageSize pass straight through. This layer adds no default or bound, so zero
        // or negative values are sent unchanged.
        return room().listRoomUser(body("roomId", roomId, "pageNo", pageNo, "pageSize", pageSize));
    }

    @Override
    public Observable<BaseMessageWrapper<PageInfo<ChatroomUserInfo>>> getRobotUserList(int roomId, int pageNo, int pageSize) {
        // Sends the same paging body as the online list, but to the robot-user endpoint.
        return room().listRoomRobotUser(body("roomId", roomId, "pageNo", pageNo, "pageSize", pageSize));
    }

    public Observable<BaseMessageWrapper<AppUserInfoBasic>> getUserInfo(int userCode) {
        // Goes to the user service and carries no roomId, only the userCode.
        return user().getUserInfoInRoom(body("userCode", userCode));
    }

    public Observable<BaseMessageWrapper> muteUser(int roomId, int userCode) {
        // The user is sent under the key userId holding the userCode, unlike removeSeatQue, which
        // uses userCode; blockUser below does the same.
        return room().muteUser(body("roomId", roomId, "userId", userCode));
    }

    public Observable<BaseMessageWrapper> blockUser(int roomId, int userCode) {
        return room().blockUser(body("roomId", roomId, "userId", userCode));
    }

    public Observable<BaseMessageWrapper> followRoom(int roomId) {
        return room().followRoom(body("roomId", roomId));
    }

    public Observable<BaseMessageWrapper> unFollowRoom(int roomId) {
        return room().unFollowRoom(body("roomId", roomId));
    }

    public Observable<BaseMessageWrapper<FollowSomeoneResp>> followUser(int userCode) {
        // Here the user code travels under the key id.
        return user().followSomeone(body("id", userCode));
    }

    public Observable<BaseMessageWrapper> followUsers(List<Integer> userCodes) {
        // The only call that sends no map: the list itself is the request argument.
        return user().followBatch(userCodes);
    }

    public Observable<BaseMessageWrapper<PageInfo<ListRoomInfo>>> listHotRoom(int pageNo, int pageSize) {
        // roomType is fixed to ChatroomTypeId.ROOM_ALL, so callers can page but cannot choose a
        // type.
        return room().listHotRoom(body("pageNo", pageNo, "pageSize", pageSize, "roomType", ChatroomTypeId.ROOM_ALL));
    }

    // ---- gifts and wallet ----

    @Override
    public Observable<BaseMessageWrapper<List<SysChatGift>>> getGiftList() {
        // The gift catalogue comes from the gift service with an empty body, while getBagGifts
        // below uses the room service.
        return mRepositoryManager.obtainRetrofitService(ChatroomGiftService.class).qryGiftList(body());
    }

    public Observable<BaseMessageWrapper<List<SysChatGift>>> loadSysGifts() {
        // An alias that delegates to getGiftList.
        return getGiftList();
    }

    @Override
    public Observable<BaseMessageWrapper<List<SysChatGift>>> getBagGifts() {
        return room().qryBagList(body());
    }

    @Override
    public Observable<BaseMessageWrapper<UserEWallet>> getWallet() {
        return user().myWallet(body());
    }

    @Override
    public Observable<BaseMessageWrapper<UserEWallet>> getUserEWallet() {
        // getUserEWallet and getChatroomApi both delegate to getWallet, so all three issue the
        // same myWallet request.
        return getWallet();
    }

    public Observable<BaseMessageWrapper<UserEWallet>> getChatroomApi() {
        return getWallet();
    }

    @Override
    public Observable<BaseMessageWrapper> exchangeBagGift(int giftId, int quantity) {
        // Sends giftId and quantity with no roomId.
        return room().bagGiftExchangeDiamond(body("giftId", giftId, "quantity", quantity));
    }

    @Override
    public Observable<BaseMessageWrapper<BagExchangeSetting>> getBagExchangeSetting() {
        return room().qryBagExchangeSetting(body());
    }

    @Override
    public Observable<BaseMessageWrapper<List<Skill>>> getSkillList() {
        return user().listSystemSkill(body());
    }

    private static Map<String, Object> gift(int roomId, int giftClass, int giftId, int gold, int quantity) {
        // Serves as the shared base for the six gift sends. Every gift body carries these five
        // keys, and callers then add the recipients.
        return body("roomId", roomId, "giftClass", giftClass, "giftId", giftId, "gold", gold, "quantity", quantity);
    }

    private static Map<String, Object> toSeats(Map<String, Object> map, List<Integer> userCodes, List<Integer> seats) {
        // Mutates and returns the given map, putting the user codes and seat list in under
        // anchorUserCodes and anchorPos as the same list objects.
        map.put("anchorUserCodes", userCodes);
        map.put("anchorPos", seats);
        return map;
    }

    private static Map<String, Object> toUser(Map<String, Object> map, int userCode) {
        // Adds the single recipient for the per-user gift sends, replacing any userCode already in
        // the map.
        map.put("userCode", userCode);
        return map;
    }

    @Override
    public Observable<BaseMessageWrapper> sendGift(int roomId, int giftClass, int giftId, int gold, int quantity, List<Integer> userCodes, List<Integer> seats) {
        // Builds the base, adds seat recipients, then sends to brushGifts. sendCoinGift and
        // sendBagGift differ only in their endpoint.
        return room().brushGifts(toSeats(gift(roomId, giftClass, giftId, gold, quantity), userCodes, seats));
    }

    @Override
    public Observable<BaseMessageWrapper> sendCoinGift(int roomId, int giftClass, int giftId, int gold, int quantity, List<Integer> userCodes, List<Integer> seats) {
        return room().brushHutaoGifts(toSeats(gift(roomId, giftClass, giftId, gold, quantity), userCodes, seats));
    }

    @Override
    public Observable<BaseMessageWrapper> sendBagGift(int roomId, int giftClass, int giftId, int gold, int quantity, List<Integer> userCodes, List<Integer> seats) {
        return room().brushBagGifts(toSeats(gift(roomId, giftClass, giftId, gold, quantity), userCodes, seats));
    }

    @Override
    public Observable<BaseMessageWrapper> sendGiftToUser(int roomId, int giftClass, int giftId, int gold, int quantity, int userCode) {
        // Uses the same five-key base with one userCode instead of the two lists, sent to
        // brushUserGift. The coin and bag versions below differ only in their endpoint.
        return room().brushUserGift(toUser(gift(roomId, giftClass, giftId, gold, quantity), userCode));
    }

    @Override
    public Observable<BaseMessageWrapper> sendCoinGiftToUser(int roomId, int giftClass, int giftId, int gold, int quantity, int userCode) {
        return room().brushUserHutaoGifts(toUser(gift(roomId, giftClass, giftId, gold, quantity), userCode));
    }

    @Override
    public Observable<BaseMessageWrapper> sendBagGiftToUser(int roomId, int giftClass, int giftId, int gold, int quantity, int userCode) {
        return room().brushUserBagPresent(toUser(gift(roomId, giftClass, giftId, gold, quantity), userCode));
    }

    @Override
    public Observable<BaseMessageWrapper> useBagItem(int roomId, int itemId, int quantity, List<Integer> userCodes) {
        // The itemId goes under ticketId and recipients under anchorUserCodes, with no anchorPos,
        // to the usePopularityTicket endpoint.
        return room().usePopularityTicket(body("roomId", roomId, "ticketId", itemId, "quantity", quantity, "anchorUserCodes", userCodes));
    }

    @Override
    public Observable<BaseMessageWrapper<OpenBoxResp>> openGiftBox(int roomId, int boxType, int giftClass, int quantity, int seatState, List<Integer> userCodes, List<Integer> seats) {
        // boxType and seatState join giftClass and quantity here, with no giftId or gold, before
        // toSeats adds recipients.
        Map<String, Object> map = body("roomId", roomId, "boxType", boxType, "giftClass", giftClass, "quantity", quantity, "seatState", seatState);
        return room().openBox(toSeats(map, userCodes, seats));
    }

    // ---- tickets ----

    public Observable<BaseMessageWrapper<TicketPricesResp>> getTicketPrices(int roomId) {
        return room().getRoomTicketPrices(body("roomId", roomId));
    }

    public Observable<BaseMessageWrapper> buyTicket(int roomId) {
        // This overload sends only the room. The two-argument overload below goes to switchTicket
        // instead.
        return room().buyTicket(body("roomId", roomId));
    }

    /** The owner's custom ticket price: turns the paid entry on at that price. */
    public Observable<BaseMessageWrapper> buyTicket(int roomId, int price) {
        return switchTicket(roomId, true, price);
    }

    public Observable<BaseMessageWrapper> switchTicket(int roomId, boolean open, int price) {
        // price is sent whether opening or closing, so closing still passes some price value.
        Map<String, Object> map = body("roomId", roomId, "price", price);
        return open ? room().openTicketSwitch(map) : room().closeTicketSwitch(map);
    }

    // ---- red bags ----

    private ChatroomRedBag redBag() {
        // Looked up on each call, like room().
        return mRepositoryManager.obtainRetrofitService(ChatroomRedBag.class);
    }

    public Observable<BaseMessageWrapper<CurrentChatroomPrizeDrawResp>> currentPrizeDraw(int roomId) {
        return redBag().currentChatroomPrizeDraw(body("roomId", roomId));
    }

    public Observable<BaseMessageWrapper<JoinPrizeDrawResp>> joinPrizeDraw(int roomId) {
        return redBag().joinPrizeDraw(body("roomId", roomId));
    }

    public Observable<BaseMessageWrapper<OpenRedPacketResp>> openRedPacket(int roomId) {
        return redBag().openRedPacket(body("roomId", roomId));
    }

    public Observable<BaseMessageWrapper<OpenRedPacketResp>> getOpenRedPacketRecords(int type, int pageNo, int pageSize) {
        // Not tied to a room: the body holds only type and the paging values.
        return redBag().checkChatroomRedPacket(body("type", type, "pageNo", pageNo, "pageSize", pageSize));
    }

    public Observable<BaseMessageWrapper<ChatroomPrizeDrawResultResp>> listPrizeDrawResults(int id, int type, int pageNo, int pageSize) {
        // id and type go in with the paging values. This is the only red-bag call keyed by id
        // rather than roomId or type alone.
        return redBag().listChatroomPrizeDrawResultResp(body("id", id, "type", type, "pageNo", pageNo, "pageSize", pageSize));
    }
}
