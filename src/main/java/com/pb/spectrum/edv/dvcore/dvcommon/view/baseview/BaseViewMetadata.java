/*
 * Holds per-table entity metadata keyed by table name, plus the joins between those tables derived
 * from foreign keys. The map constructor computes the joins at once. The no-arg constructor and
 * setters let Jackson rebuild both fields from JSON; in that case the join list comes from the
 * JSON, and setTableMetadata never recomputes it.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.view.baseview;

import com.pb.spectrum.api.metadata.model.EntityItemMetadata;
import com.pb.spectrum.api.metadata.model.ForeignKeyMetadata;
import com.pb.spectrum.edv.dvcore.dvcommon.entity.EntityMetadataContainer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BaseViewMetadata implements Serializable {

    private static final long serialVersionUID = 1L;
    private Map<String, EntityMetadataContainer> tableMetadata;
    private List<JoinInfo> joinInfoList;

    public BaseViewMetadata() {
    }

    public BaseViewMetadata(Map<String, EntityMetadataContainer> tableMetaDataMap) {
        this.tableMetadata = tableMetaDataMap;
        // Must come after the map is assigned, because createJoinInfo reads the field.
        this.joinInfoList = createJoinInfo();
    }

    public Map<String, EntityMetadataContainer> getTableMetadata() {
        return this.tableMetadata;
    }

    public void setTableMetadata(Map<String, EntityMetadataContainer> tableMetadata) {
        this.tableMetadata = tableMetadata;
    }

    public List<JoinInfo> getJoinInfoList() {
        return this.joinInfoList;
    }

    public void setJoinInfoList(List<JoinInfo> joinInfoList) {
        this.joinInfoList = joinInfoList;
    }

    private List<JoinInfo> createJoinInfo() {

        Iterator<Map.Entry<String, EntityMetadataContainer>> iterator = this.tableMetadata.entrySet().iterator();
        List<JoinInfo> joinInfoList = new ArrayList<>();

        while (iterator.hasNext()) {
            Map.Entry<String, EntityMetadataContainer> tableEntry = iterator.next();

            EntityItemMetadata entityMetadata = tableEntry.getValue().getEntityItemMetadata();

            // Each foreign key gives at most one join, using only the first column of the key and
            // the first column of the referenced primary key.
            for (ForeignKeyMetadata foreignKeyRecord : entityMetadata.getForeignKeys()) {
                JoinInfo joinInfo = new JoinInfo();
                joinInfo.setFromTable(entityMetadata.getName());
                joinInfo.setFromColumn(foreignKeyRecord.getColumnNames().get(0));

                // The referenced table name is looked up among the map keys, and keys pointing
                // outside this view add no join. For example, ORDERS.CUST_ID referencing CUSTOMER,
                // whose primary key is ID, gives ORDERS.CUST_ID to CUSTOMER.ID only if CUSTOMER is
                // a key.
                if (this.tableMetadata.get(foreignKeyRecord.getReferenceTableName()) != null) {
                    EntityItemMetadata itemMetadata = this.tableMetadata.get(foreignKeyRecord.getReferenceTableName())
                            .getEntityItemMetadata();
                    joinInfo.setToTable(itemMetadata.getName());
                    joinInfo.setToColumn(itemMetadata.getPrimaryKey().getColumnNames().get(0));

                    joinInfoList.add(joinInfo);
                }
            }
        }

        return joinInfoList;
    }
}
