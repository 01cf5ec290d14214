/*
 * Describes a status and a list of counters. Each counter has a mid, a name, a service charge and
 * a list of branches that carry only a name. Only the implicit no-argument constructors exist, so
 * the fields stay null unless they are set from within the package or by a reflective mapper.
 */
package com.mitavel.mdabali.Pojo.Receive;

import java.util.List;

public class NeaOfflineCenters {

    public String getStatus() {
        return status;
    }

    public List<NeaOfflineCenters.counterlist> getCounterlist() {
        return counterlist;
    }

    String status;
    List<counterlist> counterlist;
    public class counterlist {
        public String getMid() {
            return mid;
        }

        public String getName() {
            return name;
        }

        public String getServiceCharge() {
            return serviceCharge;
        }

        public List<NeaOfflineCenters.counterlist.branch> getBranch() {
            return branch;
        }

        String  mid;
        String name;
        String serviceCharge;
        List<branch> branch;
        public class branch {
            public String getName() {
                return name;
            }
            String name;
        }
    }
}
