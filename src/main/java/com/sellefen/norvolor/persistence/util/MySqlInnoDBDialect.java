package com.sellefen.norvolor.persistence.util;

import java.sql.Types;

import org.hibernate.dialect.MySQLInnoDBDialect;

public class MySqlInnoDBDialect extends MySQLInnoDBDialect {

    /**
     * Default constructor.
     */
    public MySqlInnoDBDialect() {
        super();
        registerColumnType( Types.BIGINT, "bigint" );
        // Native SQL results with BIGINT columns are read as Hibernate long.
        registerHibernateType( Types.BIGINT, "long" );
    }

    /**
     * MariaDB and MySQL 5.5+ refuse the older "type=InnoDB" table option.
     */
    @Override
    public String getTableTypeString() {
        return " ENGINE=InnoDB";
    }
}
