/*
 * Declares storage operations for GroupAddModel records: an insert, two updates, and lookups by
 * form id and filled-form id, one of them narrowed further by a lastGroupId argument.
 */
package com.briberio.datasolution.data.local.dao;

import com.briberio.datasolution.data.local.model.GroupAddModel;

import java.util.List;

public interface GroupAddDao {

    void insertGroupAddData(GroupAddModel groupAddModel);

    List<GroupAddModel> getGroupAddDetailsByFormIdAndFilledFormId(int formId, String filledFormId);

    GroupAddModel getGroupAddDataByFormIdFilledIdAndGroupName(int formId, String filledFormId, String lastGroupId);

    void updateGroupAddData(GroupAddModel groupAddModel);

    void updateGroupAddInfo(int formId, String filledFormId, int localId);
}
