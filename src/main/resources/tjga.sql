create table tjga_apply_info (id bigint primary key, employee_id bigint, status varchar(20));
create table tjga_record (id bigint primary key, employee_id bigint, status varchar(20));
