insert into tjga_apply_info values (1, 7, 'A'), (2, 7, 'B'), (3, 8, 'A');
insert into tjga_record values (1, 7, 'A'), (2, 8, 'A');
